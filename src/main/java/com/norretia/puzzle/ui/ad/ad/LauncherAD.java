/*
 * Shows a CSJ splash ad in a FrameLayout given by the caller and reports the outcome through
 * OnClose. noAd is reported when the config lookup fails, zt is unknown, a CSJ id is empty or the
 * SDK errors. skip is reported when the skip view is tapped, the ad times out, or it is skipped or
 * runs out its time. The constructor wires the skip view and starts the lookup; initAD picks the
 * CSJ ids, and getCSJ arms a 3000 ms WeakHandler message and gives the same timeout to the SDK.
 * mHasLoaded records that the SDK answered, so the late handler message adds no further skip. For
 * zt 1 only, a resume after a pause also reports skip.
 */
package com.norretia.puzzle.ui.ad.ad;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bykv.vk.openvk.TTAdLoadType;
import com.bykv.vk.openvk.TTAppDownloadListener;
import com.bykv.vk.openvk.TTSphObject;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;
import com.norretia.puzzle.ui.ad.util.ADEntity;
import com.norretia.puzzle.ui.ad.util.AdSwitchUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.ScreenUtil;
import com.norretia.puzzle.util.StringUtil;

import java.util.Locale;

/**
 * @describe 开屏广告
 */
public class LauncherAD implements WeakHandler.IHandler{

    private Activity activity;
    private String adID;

    private FrameLayout adContent;
    private ADEntity adEntity;
    private String appIdGDT="";
    private String posIdGDT="";
    private String appIdCSJ="";
    private String posIdCSJ="";
    /**
     * Null-checked at every call; events raised before setOnClose is called are dropped, and the
     * lookup starts inside the constructor.
     */
    public OnClose onClose;
    /**
     * Set by pause for zt 1 and never cleared, so every resume after it reports skip.
     */
    private boolean mForceGoMain;

    public LauncherAD(Activity activity, String adID, FrameLayout adContent, TextView tvSkip) {
        this.activity=activity;
        this.adID=adID;
        this.adContent=adContent;
        // Tapping the skip view reports skip whatever the load state.
        tvSkip.setOnClickListener(v -> {
            if(onClose!=null)onClose.skip();
        });
        loadAD();
    }

    private void loadAD(){
        new AdSwitchUtil(activity.getApplicationContext(), adID,true,(data, isSuccess) -> {
            if(isSuccess){
                adEntity=data;
                initAD();
            }else{
                // A failed config lookup is reported as noAd straight away.
                if(onClose!=null)onClose.noAd();
            }
        });
    }

    public void initAD(){
        if(adEntity==null)return;
        if(adEntity.getZt()==1){//1 广点通 2 穿山甲平台
            appIdGDT=adEntity.getAppid();
            posIdGDT=adEntity.getGid();

            appIdCSJ=adEntity.getOther().getAppid();
            posIdCSJ=adEntity.getOther().getGid();
            getCSJ();
        }else if(adEntity.getZt()==2){//2 穿山甲平台
            appIdCSJ=adEntity.getAppid();
            posIdCSJ=adEntity.getGid();

            appIdGDT=adEntity.getOther().getAppid();
            posIdGDT=adEntity.getOther().getGid();
            getCSJ();
        }else{
            // Any zt other than 1 or 2 is reported as noAd.
            if(onClose!=null)onClose.noAd();
        }
    }
    /**
     * 穿山甲开屏
     */
    private static final int AD_TIME_OUT = 3000;
    /**
     * The only what value that handleMsg acts on; it marks the local timeout.
     */
    private static final int MSG_GO_MAIN = 1;
    /**
     * Set by every SDK load callback; handleMsg reads it when the timeout message arrives.
     */
    private boolean mHasLoaded;
    /**
     * Delivers delayed messages back to handleMsg on this object.
     */
    private final WeakHandler mHandlerCSJ = new WeakHandler(this);
    private void getCSJ() {
        // No request and no timeout are started when either CSJ id is empty.
        if(StringUtil.isEmpty(appIdCSJ)||StringUtil.isEmpty(posIdCSJ)){
            if(onClose!=null)onClose.noAd();
            return;
        }
        // The slot's image size is the screen width by the screen height less 80 dp converted by
        // ScreenUtil.
        final TTVfNative mTTAdNative = TTAdManagerHolder.get().createVfNative(activity.getApplicationContext());
        //创建VfSlot对象
        VfSlot adSlot = new VfSlot.Builder()
                .setCodeId(posIdCSJ)
                .setImageAcceptedSize(ScreenUtil.getScreenWidth(activity.getApplicationContext()), ScreenUtil.getScreenHeight(activity.getApplicationContext())- ScreenUtil.dp2px(activity.getApplicationContext(), 80))
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setSplashButtonType(1)//设置开屏样式
                .build();
        //超时未加载则跳过
        mHandlerCSJ.sendEmptyMessageDelayed(MSG_GO_MAIN, AD_TIME_OUT);
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadSphVs(adSlot, new TTVfNative.SphVfListener() {

            @Override
            public void onError(int code, String message) {
                LogUtil.e(String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                        code, message));
                // The pending timeout message stays queued here, but mHasLoaded stops it from also
                // reporting skip.
                mHasLoaded = true;
                if(onClose!=null)onClose.noAd();
            }

            @Override
            public void onTimeout() {
                // The SDK's own timeout is reported as skip, not noAd.
                mHasLoaded = true;
                if(onClose!=null)onClose.skip();
            }

            @Override
            public void onSphVsLoad(TTSphObject ad) {
                mHasLoaded = true;
                // Cancels the local timeout first, so a null ad then returns without any OnClose
                // call.
                mHandlerCSJ.removeCallbacksAndMessages(null);
                if (ad == null) {
                    LogUtil.e("onSplashAdLoad: ad is null");
                    return;
                }
                View view = ad.getSplashView();
                // Clears the container so only this splash view is shown.
                adContent.removeAllViews();
                //把SplashView添加到ViewGroup中
                adContent.addView(view);
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSphObject.VfInteractionListener() {
                    @Override
                    public void onClicked(View view, int type) {
                    }

                    @Override
                    public void onShow(View view, int type) {
                    }

                    @Override
                    public void onSkip() {
                        // A user skip and the end of the countdown below both report skip.
                        if(onClose!=null)onClose.skip();
                    }

                    @Override
                    public void onTimeOver() {
                        if(onClose!=null)onClose.skip();
                    }
                });
                //下载类广告
                if (ad.getInteractionType() == 4) {
                    // Registered only when the interaction type is 4; of these callbacks only
                    // onIdle logs, and the rest just flip hasShow or do nothing.
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;
                        @Override
                        public void onIdle() {
                            LogUtil.i("开始下载");
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow ) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }
                    });
                }
            }
        },AD_TIME_OUT);
    }

    @Override
    public void handleMsg(Message msg) {
        // Messages with any other what value are ignored.
        switch (msg.what) {
            case MSG_GO_MAIN:
                // Reports skip only if no SDK callback has answered within AD_TIME_OUT.
                if (!mHasLoaded) {
                    if(onClose!=null)onClose.skip();
                }
                break;
        }
    }

    public void resume(){
        if(adEntity==null)return;
        // Only zt 1 configs use this path: once pause has run, each resume cancels pending
        // messages and reports skip.
        if(adEntity.getZt()==1) {
            if (mForceGoMain) {
                mHandlerCSJ.removeCallbacksAndMessages(null);
                if(onClose!=null)onClose.skip();
            }
        }
    }
    public void pause(){
        if(adEntity==null)return;
        // Marks that the screen was left, so the next resume reports skip.
        if(adEntity.getZt()==1) {
            mForceGoMain = true;
        }
    }
    public void destroy(){
        if(adEntity==null)return;
        // Only zt 2 clears the handler here; for zt 1 pending messages are cleared by the load
        // callback or by a resume after a pause.
        if(adEntity.getZt()==2) {
            mHandlerCSJ.removeCallbacksAndMessages(null);
        }
    }
    /**
     * Returns this so it can be chained onto the constructor call.
     */
    public LauncherAD setOnClose(OnClose onClose) {
        this.onClose = onClose;
        return this;
    }
    public interface OnClose {
        /**
         * Called when the user or the SDK ends the splash, or it times out.
         */
        void skip();
        /**
         * Called when no ad could be requested or the SDK reported an error.
         */
        void noAd();
    }


}
