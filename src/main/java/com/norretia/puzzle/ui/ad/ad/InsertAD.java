/*
 * Loads one CSJ interstitial express ad for a config id and shows it once it has rendered, or
 * keeps it for a later showCSJAd call when isShow is false. The constructor starts the config
 * lookup, and its success callback runs initAD. initAD picks the CSJ slot id and calls getCSJ,
 * which stores the first returned ad in mTTAd and passes it to showCSJAD to attach listeners and
 * render. adType is reset to 0 at each request and becomes 2 once an ad is in hand; a dismiss is
 * passed on to onClose.
 */
package com.norretia.puzzle.ui.ad.ad;

import android.app.Activity;
import android.view.View;

import com.bykv.vk.openvk.TTAdLoadType;
import com.bykv.vk.openvk.TTNtExpressObject;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;
import com.norretia.puzzle.ui.ad.util.ADEntity;
import com.norretia.puzzle.ui.ad.util.ADUtil;
import com.norretia.puzzle.ui.ad.util.AdSwitchUtil;
import com.norretia.puzzle.util.LogUtil;

import java.util.List;
import java.util.Locale;

/**
 * @describe 插屏广告
 */
public class InsertAD {

    private Activity activity;
    private String adID;

    private ADEntity adEntity;
    private String appIdGDT = "";
    private String posIdGDT = "";
    private String appIdCSJ = "";
    private String posIdCSJ = "";
    //是否显示
    private boolean isShow=true;
    //广告类型 0 未知，2 穿山甲
    private int adType=0;
    /**
     * Null-checked on dismiss; a close that happens before it is set is not passed on.
     */
    public OnClose onClose;
    /**
     * First ad from the last successful load; while it is null, showCSJAd does nothing.
     */
    private TTNtExpressObject mTTAd;

    public InsertAD(Activity activity, String adID) {
        this.activity = activity;
        this.adID=adID;
        loadAD();
    }
    /**
     * With isShow false the ad still loads and renders, but showing it is left to showCSJAd.
     */
    public InsertAD(Activity activity, String adID,boolean isShow) {
        this.activity = activity;
        this.adID=adID;
        this.isShow=isShow;
        loadAD();
    }

    /**
     * Returns 0 until showCSJAD has run for a loaded ad, then 2.
     */
    public int getAdType() {
        return adType;
    }
    private void loadAD() {
        // A failed lookup is ignored, so no ad loads and onClose is never called.
        new AdSwitchUtil(activity.getApplicationContext(), adID, true, (data, isSuccess) -> {
            if (isSuccess) {
                adEntity = data;
                initAD();
            }
        });
    }


    private void initAD() {
        if (adEntity == null) return;
        // Only the CSJ ids are used: for zt 1 they come from getOther(), for zt 2 from the entity
        // itself, and any other value loads nothing.
        if (adEntity.getZt() == 1) {//1 广点通 2 穿山甲平台
            appIdGDT = adEntity.getAppid();
            posIdGDT = adEntity.getGid();

            appIdCSJ = adEntity.getOther().getAppid();
            posIdCSJ = adEntity.getOther().getGid();
            getCSJ();
        } else if (adEntity.getZt() == 2) {//2 穿山甲平台
            appIdCSJ = adEntity.getAppid();
            posIdCSJ = adEntity.getGid();

            appIdGDT = adEntity.getOther().getAppid();
            posIdGDT = adEntity.getOther().getGid();
            getCSJ();
        }
    }

    /**
     * 展示穿山甲广告
     */
    private void getCSJ() {
        adType=0;
        TTVfNative mTTAdNative = TTAdManagerHolder.get().createVfNative(activity.getApplicationContext());
        // Asks for a 500 by 500 express view with orientation 1, loaded as a preload.
        VfSlot adSlot = new VfSlot.Builder()
                .setCodeId(posIdCSJ)
                .setExpressViewAcceptedSize(500,500) //期望模板广告view的size
                .setSupportDeepLink(true)
                .setOrientation(1)  //期望视频的播放方向
                .setAdLoadType(TTAdLoadType.PRELOAD)//预加载
                .build();
        mTTAdNative.loadItExpressVi(adSlot, new TTVfNative.NtExpressVfListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.e(String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                        code, message));
                adEntity.getZt();
            }

            @Override
            public void onNtExpressVnLoad(List<TTNtExpressObject> ads) {
                // An empty result ends the flow without any call to onClose.
                if(ads==null||ads.size()==0){
                    return;
                }
                // Only the first ad is kept, even if more arrive.
                mTTAd=ads.get(0);
                showCSJAD(mTTAd);
            }

        });
    }

    //渲染穿山甲广告
    private void showCSJAD(TTNtExpressObject ad){
        // Set before rendering, so getAdType returns 2 even if rendering then fails.
        adType=2;
        //设置Ad的交互监听回调
        ad.setExpressInteractionListener(new TTNtExpressObject.NtInteractionListener() {
            @Override
            public void onClicked(View view, int type) {
                LogUtil.i("广告被点击");
            }

            @Override
            public void onShow(View view, int type) {
                LogUtil.i("广告展示");
                // Reports the impression for this config's oid with type 2.
                ADUtil.update(adEntity.getOid(),2);
            }
            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                LogUtil.i("渲染成功");
                // mTTAd is the same object passed in here, so this shows the ad that just
                // rendered.
                if(isShow){
                    mTTAd.showInteractionExpressAd(activity);
                }
            }

            @Override
            public void onDismiss() {
                LogUtil.i("广告关闭");
                if(onClose!=null)onClose.close();
            }
        });

        //渲染广告，渲染成功后展示
        ad.render();
    }

    //显示广告
    public void showCSJAd(){
        // Does nothing if no ad has loaded yet.
        if(mTTAd!=null){
            mTTAd.showInteractionExpressAd(activity);
        }
    }
    public interface OnClose {
        void close();
    }

    public void setOnClose(OnClose onClose) {
        this.onClose = onClose;
    }
}
