/*
 * Loads one full-screen video ad and plays it. The constructor fetches the ad switch, initAD picks
 * the ids by platform, getCSJ asks the SDK for the video, and the cached callback attaches the
 * playback listener and shows the video at once. Outcomes go to the OnClose listener through
 * closed() and noAd(), which subclasses may override; the complete flag is set during playback and
 * read by them when the video closes. Until setOnClose is called, both outcomes are dropped by the
 * null checks.
 */
package com.norretia.puzzle.ui.ad.ad;

import android.app.Activity;

import com.bykv.vk.openvk.TTAdLoadType;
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
 * @describe 视频广告：加载后立即播放
 * Loads a full-screen video ad and shows it as soon as it is cached. close() when the user closes
 * it; noAd() when there is nothing to show (switch off, no ids, load error).
 */
public class VideoAD {
    private final Activity activity;
    private final String adID;
    private ADEntity adEntity;
    private String appIdCSJ = "";
    private String posIdCSJ = "";
    private OnClose onClose;
    /**
     * Whether the video was watched to the end.
     */
    protected boolean complete;

    public VideoAD(Activity activity, String adID) {
        this.activity = activity;
        this.adID = adID;
        loadAD();
    }

    private void loadAD() {
        new AdSwitchUtil(activity.getApplicationContext(), adID, true, (data, isSuccess) -> {
            if (isSuccess) {
                adEntity = data;
                initAD();
            } else {
                // A failed switch request counts as no ad, so the caller hears back instead of
                // waiting.
                noAd();
            }
        });
    }

    private void initAD() {
        // Any other zt leaves both ids empty, which the check below turns into noAd().
        if (adEntity.getZt() == 1) {//1 广点通 2 穿山甲平台
            appIdCSJ = adEntity.getOther().getAppid();
            posIdCSJ = adEntity.getOther().getGid();
        } else if (adEntity.getZt() == 2) {
            appIdCSJ = adEntity.getAppid();
            posIdCSJ = adEntity.getGid();
        }
        if (StringUtil.isEmpty(appIdCSJ) || StringUtil.isEmpty(posIdCSJ)) {
            noAd();
            return;
        }
        getCSJ();
    }

    private void getCSJ() {
        TTVfNative mTTAdNative = TTAdManagerHolder.get().createVfNative(activity.getApplicationContext());
        VfSlot adSlot = new VfSlot.Builder()
                .setCodeId(posIdCSJ)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        // Only onError and the cached overload that carries the ad do anything; the other two load
        // callbacks are empty, so the video is shown only once it is cached.
        mTTAdNative.loadFullVideoVs(adSlot, new TTVfNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.e(String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                        code, message));
                noAd();
            }

            @Override
            public void onFullVideoVsLoad(TTFullVideoObject ad) {
            }

            @Override
            public void onFullVideoCached() {
            }

            @Override
            public void onFullVideoCached(TTFullVideoObject ad) {
                ad.setFullScreenVideoAdInteractionListener(new TTFullVideoObject.FullVideoVsInteractionListener() {
                    @Override
                    public void onShow() {
                        ADUtil.update(adEntity.getOid(), 2);
                    }

                    @Override
                    public void onVideoBarClick() {
                    }

                    @Override
                    public void onVideoComplete() {
                        // A skip goes to the empty onSkippedVideo and leaves this false, which
                        // RewardVideoAD reads when the user closes the video.
                        complete = true;
                    }

                    @Override
                    public void onClose() {
                        closed();
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // Showing happens inside the cache callback, so playback starts without any
                // further call from the caller.
                ad.showFullVideoVs(activity, TTVfConstant.RitScenes.GAME_GIFT_BONUS, null);
            }
        });
    }

    /**
     * The user closed the video.
     */
    protected void closed() {
        if (onClose != null) onClose.close();
    }

    protected void noAd() {
        if (onClose != null) onClose.noAd();
    }

    public void setOnClose(OnClose onClose) {
        this.onClose = onClose;
    }

    public interface OnClose {
        void noAd();

        void close();
    }
}
