/*
 * Loads one banner express ad into the given container. The constructor starts loadAD right away,
 * and loadAD asks AdSwitchUtil for the configuration for adID. On success, initAD uses getZt to
 * decide how the entity's ids and those from getOther() fill the GDT and CSJ fields, then getCSJ
 * requests the banner; on failure the container is cleared. A loaded ad gets interaction, dislike
 * and download listeners and is rendered. On render success its view replaces the container
 * contents, and each show is reported through ADUtil.update and the optional OnShow callback.
 */
package com.norretia.puzzle.ui.ad.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.DislikeInfo;
import com.bykv.vk.openvk.FilterWord;
import com.bykv.vk.openvk.PersonalizationPrompt;
import com.bykv.vk.openvk.TTAdLoadType;
import com.bykv.vk.openvk.TTAppDownloadListener;
import com.bykv.vk.openvk.TTNtExpressObject;
import com.bykv.vk.openvk.TTVfDislike;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;
import com.norretia.puzzle.ui.ad.util.ADEntity;
import com.norretia.puzzle.ui.ad.util.ADUtil;
import com.norretia.puzzle.ui.ad.util.AdSwitchUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.StringUtil;

import java.util.List;
import java.util.Locale;

public class BannerAD {
    //gdt
    private String appIdGDT = "";
    private String posIdGDT = "";
    //csj
    private String appIdCSJ = "";
    private String posIdCSJ = "";

    /**
     * Target view group; it is emptied on load failure or dislike and refilled on render success.
     */
    private ViewGroup container;
    private String adID;

    private Activity activity;
    private ADEntity adEntity;

    /**
     * Optional callback for each show event; also set through setOnShow.
     */
    public OnShow onShow;

    public BannerAD(Activity activity, String adID, ViewGroup container) {
        this.activity = activity;
        this.adID = adID;
        this.container = container;
        // Loading starts inside the constructor, so the container must be usable before
        // construction.
        loadAD();
    }

    private void loadAD() {
        new AdSwitchUtil(activity.getApplicationContext(), adID, true, (entity, isSuccess) -> {
            if (isSuccess) {
                adEntity = entity;
                initAD();
            } else {
                // Clearing on failure leaves no stale ad view in the container.
                container.removeAllViews();
            }
        });
    }

    /**
     * 初始化广告
     */
    public void initAD() {
        if (adEntity == null)
            return;
        // For zt 1, the entity's own ids are GDT and getOther()'s are CSJ; zt 2 swaps them. Both
        // branches request only the CSJ ad. Any other zt value loads nothing and leaves the
        // container untouched.
        if (adEntity.getZt() == 1) {
            appIdGDT = adEntity.getAppid();
            posIdGDT = adEntity.getGid();
            // getOther() must be non-null whenever zt is 1 or 2, or this line throws.
            appIdCSJ = adEntity.getOther().getAppid();
            posIdCSJ = adEntity.getOther().getGid();

            getCSJ();
        } else if (adEntity.getZt() == 2) {
            appIdCSJ = adEntity.getAppid();
            posIdCSJ = adEntity.getGid();
            appIdGDT = adEntity.getOther().getAppid();
            posIdGDT = adEntity.getOther().getGid();

            getCSJ();
        }
    }

    private void getCSJ() {
        // Without both CSJ ids no request is made, and the container keeps its current contents.
        if (StringUtil.isEmpty(appIdCSJ) || StringUtil.isEmpty(posIdCSJ))
            return;
        TTVfNative mTTAdNative = TTAdManagerHolder.get().createVfNative(activity.getApplicationContext());

        // Accepted express view size passed to the slot: 640 by 70.
        int mExpressWidth = 640;
        int mExpressHeight = 70;

        VfSlot adSlot = new VfSlot.Builder()
                .setCodeId(posIdCSJ)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(mExpressWidth, mExpressHeight)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();

        mTTAdNative.loadBnExpressVb(adSlot, new TTVfNative.NtExpressVfListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.e(String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                        code, message));

                container.removeAllViews();
                adEntity.getZt();
            }

            @Override
            public void onNtExpressVnLoad(List<TTNtExpressObject> ads) {
                // An empty result returns without clearing the container.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                TTNtExpressObject ad = ads.get(0);
                // Carousel interval of 30 * 1000 = 30000 ms between slides.
                ad.setSlideIntervalTime(30 * 1000);
                bindAdListener(ad);
                // Rendering is asynchronous; the view reaches the container only in
                // onRenderSuccess.
                ad.render();
            }
        });
    }

    private void bindAdListener(TTNtExpressObject ad) {
        ad.setExpressInteractionListener(new TTNtExpressObject.ExpressNtInteractionListener() {
            @Override
            public void onClicked(View view, int type) {
                LogUtil.i("广告被点击");
            }

            @Override
            public void onShow(View view, int type) {
                LogUtil.i("广告展示");
                // Reports the show for this configuration's oid before the caller's callback runs.
                ADUtil.update(adEntity.getOid(), 2);
                if (onShow != null)
                    onShow.show();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtil.i(msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                LogUtil.i("渲染成功");
                // Emptying the container first leaves exactly one ad view in it.
                container.removeAllViews();
                container.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false);
        // 4: download interaction type
        if (ad.getInteractionType() != 4) {
            // Non-download ads stop here with no download listener.
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                LogUtil.i("点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The flag is a BannerAD field, so this message is logged at most once per
                // BannerAD instance.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    LogUtil.i("下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtil.i("下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtil.i("下载失败，点击重新下载");
            }


            @Override
            public void onInstalled(String fileName, String appName) {
                LogUtil.i("安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                LogUtil.i("点击安装");
            }
        });
    }

    private boolean mHasShowDownloadActive = false;

    private void bindDislike(TTNtExpressObject ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // With no filter words there is nothing to offer, so no custom dialog is set.
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(activity, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //屏蔽广告
                    container.removeAllViews();
                }
            });
            dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                @Override
                public void onAdInfoClick(PersonalizationPrompt personalizationPrompt) {

                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(activity, new TTVfDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing any dislike reason removes the ad by emptying the container.
                container.removeAllViews();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });
    }

    public BannerAD setOnShow(OnShow onShow) {
        // Returns this for chaining right after construction; loading has already begun by then,
        // but the field is read only when a show event arrives.
        this.onShow = onShow;
        return this;
    }

    public interface OnShow {
        void show();
    }

}
