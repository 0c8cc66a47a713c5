/*
 * Loads a CSJ full-screen video ad for a config id and plays it once the SDK reports it cached, or
 * holds it for showCSJAd when isShow is false. The constructor starts the AdSwitchUtil lookup,
 * initAD picks the CSJ ids and getCSJ requests the ad. The ad is stored and wired up only in the
 * cached callback that receives the ad. adType is 0 from each request until an ad is cached, then
 * 2. Closing the video is passed on to onClose, and every download listener callback is empty.
 */
package com.norretia.puzzle.ui.ad.ad;

import android.app.Activity;

import com.bykv.vk.openvk.TTAdLoadType;
import com.bykv.vk.openvk.TTAppDownloadListener;
import com.bykv.vk.openvk.TTFullVideoObject;
import com.bykv.vk.openvk.TTVfConstant;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;
import com.norretia.puzzle.ui.ad.util.ADEntity;
import com.norretia.puzzle.ui.ad.util.ADUtil;
import com.norretia.puzzle.ui.ad.util.AdSwitchUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.StringUtil;

import java.util.Locale;

/**
 * @describe 全屏视频广告
 */
public class InsertAD2 {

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
    public OnClose onClose;
    /**
     * Set only in initCSJAd, from the cached callback, so showCSJAd does nothing until a video has
     * cached.
     */
    private TTFullVideoObject mTTAd;

    public InsertAD2(Activity activity, String adID) {
        this.activity = activity;
        this.adID=adID;
        loadAD();
    }
    /**
     * With isShow false the video is cached and wired up but only played by showCSJAd.
     */
    public InsertAD2(Activity activity, String adID, boolean isShow) {
        this.activity = activity;
        this.adID=adID;
        this.isShow=isShow;
        loadAD();
    }

    public int getAdType() {
        return adType;
    }
    private void loadAD() {
        // A failed lookup is ignored, so nothing loads and onClose is never called.
        new AdSwitchUtil(activity.getApplicationContext(), adID, true, (data, isSuccess) -> {
            if (isSuccess) {
                adEntity = data;
                initAD();
            }
        });
    }

    private void initAD() {
        if (adEntity == null) return;
        // For zt 1 the CSJ ids come from getOther(), for zt 2 from the entity itself; any other zt
        // requests nothing.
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
        // If StringUtil.isEmpty holds for either CSJ id, it returns without a request, adType
        // stays 0 and onClose is not called.
        if(StringUtil.isEmpty(appIdCSJ)||StringUtil.isEmpty(posIdCSJ)){
            return;
        }
        TTVfNative mTTAdNative = TTAdManagerHolder.get().createVfNative(activity.getApplicationContext());
        VfSlot adSlot = new VfSlot.Builder()
                .setCodeId(posIdCSJ)
                .setExpressViewAcceptedSize(500,500) //期望模板广告view的size
                .setSupportDeepLink(true)
                .setOrientation(1)  //期望视频的播放方向
                .setAdLoadType(TTAdLoadType.PRELOAD)//预加载
                .build();
        // Only the cached callback that receives an ad acts; onError just logs, and the load
        // callback and the no-argument cached callback are empty.
        mTTAdNative.loadFullVideoVs(adSlot, new TTVfNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.e(String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                        code, message));
            }

            @Override
            public void onFullVideoVsLoad(TTFullVideoObject ad) {

            }
            @Override
            public void onFullVideoCached(TTFullVideoObject ad) {
                // Listeners are attached before playing so the show and close events reach this
                // class.
                initCSJAd(ad);
                if(isShow){
                    ad.showFullVideoVs(activity, TTVfConstant.RitScenes.GAME_GIFT_BONUS, null);
                }
            }
            @Override
            public void onFullVideoCached() {

            }
        });
    }
    //设置穿山甲广告的监听
    private void initCSJAd(TTFullVideoObject ad){
        adType=2;
        mTTAd=ad;
        //设置Ad的交互监听回调
        ad.setFullScreenVideoAdInteractionListener(new TTFullVideoObject.FullVideoVsInteractionListener() {
            @Override
            public void onShow() {
                LogUtil.i("广告展示");
                // Reports the impression for this config's oid with type 2.
                ADUtil.update(adEntity.getOid(),2);
            }

            @Override
            public void onVideoBarClick() {
                LogUtil.i("广告被点击");
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onClose() {
                LogUtil.i("广告关闭");
                // Passed on only if a listener was set before the video closes.
                if(onClose!=null)onClose.close();
            }

            @Override
            public void onSkippedVideo() {

            }
        });
        //设置下载监听类。
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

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
    //显示广告
    public void showCSJAd(){
        if(mTTAd!=null){
            // Uses the same scene as the automatic play in onFullVideoCached.
            mTTAd.showFullVideoVs(activity, TTVfConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }
    public interface OnClose {
        void close();
    }

    public void setOnClose(OnClose onClose) {
        this.onClose = onClose;
    }
}
