/*
 * Loads one feed express ad as a banner into the given container, and starts as soon as the object
 * is built. The constructor calls loadAD, whose switch callback stores the ADEntity and calls
 * initAD. initAD takes the CSJ ids from that entry and calls getCSJ, which asks the SDK for one ad
 * as wide as the screen. A loaded ad gets its listeners in bindAdListener before it renders, and
 * only onRenderSuccess puts a view into the container. The fields adEntity, appIdCSJ and posIdCSJ
 * carry state down this chain, and each is set before the step that reads it.
 */
package com.norretia.puzzle.ui.ad.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.TTAdLoadType;
import com.bykv.vk.openvk.TTNtExpressObject;
import com.bykv.vk.openvk.TTVfDislike;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;
import com.norretia.puzzle.ui.ad.util.ADEntity;
import com.norretia.puzzle.ui.ad.util.ADUtil;
import com.norretia.puzzle.ui.ad.util.AdSwitchUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.ScreenUtil;
import com.norretia.puzzle.util.StringUtil;

import java.util.List;
import java.util.Locale;

/**
 * @describe 信息流广告作为横幅：加载一条信息流模板广告放进 container
 * Like BannerAD, but the banner is a feed express ad as wide as the screen. The container is
 * emptied when the switch is off, the load fails or the user dislikes the ad.
 */
public class BannerInfoAD {
    /**
     * Filled by initAD. While either of the two is empty, getCSJ returns without a request and the
     * container keeps what it has.
     */
    private String appIdCSJ = "";
    private String posIdCSJ = "";

    private final Activity activity;
    private final String adID;
    private final ViewGroup container;
    /**
     * Set only in the switch's success branch, before initAD. initAD reads it, and so does onShow
     * later for the oid.
     */
    private ADEntity adEntity;

    public BannerInfoAD(Activity activity, String adID, ViewGroup container) {
        this.activity = activity;
        this.adID = adID;
        this.container = container;
        loadAD();
    }

    private void loadAD() {
        new AdSwitchUtil(activity.getApplicationContext(), adID, true, (entity, isSuccess) -> {
            if (isSuccess) {
                // Stored before initAD runs, since initAD and the later show callback both depend
                // on it.
                adEntity = entity;
                initAD();
            } else {
                container.removeAllViews();
            }
        });
    }

    private void initAD() {
        // zt 1: the CSJ ids are in getOther(); zt 2: they are the entry's own. Other zt: no ad.
        if (adEntity.getZt() == 1) {
            appIdCSJ = adEntity.getOther().getAppid();
            posIdCSJ = adEntity.getOther().getGid();
            getCSJ();
        } else if (adEntity.getZt() == 2) {
            appIdCSJ = adEntity.getAppid();
            posIdCSJ = adEntity.getGid();
            getCSJ();
        }
    }

    private void getCSJ() {
        // The emptiness check covers both ids, but only posIdCSJ goes on, as the slot's code id.
        if (StringUtil.isEmpty(appIdCSJ) || StringUtil.isEmpty(posIdCSJ))
            return;
        TTVfNative mTTAdNative = TTAdManagerHolder.get().createVfNative(activity.getApplicationContext());
        // Express size in dp: the screen width, height 0 lets the ad pick its own.
        float widthDp = ScreenUtil.getScreenWidth(activity) / activity.getResources().getDisplayMetrics().density;
        VfSlot adSlot = new VfSlot.Builder()
                .setCodeId(posIdCSJ)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(widthDp, 0)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        mTTAdNative.loadNtExpressVn(adSlot, new TTVfNative.NtExpressVfListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.e(String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                        code, message));
                container.removeAllViews();
            }

            @Override
            public void onNtExpressVnLoad(List<TTNtExpressObject> ads) {
                // A null or empty list is neither an error nor an ad, so the container is left
                // untouched here, unlike in onError.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                TTNtExpressObject ad = ads.get(0);
                // The listener is set before render, so the render's outcome reaches
                // onRenderSuccess or onRenderFail.
                bindAdListener(ad);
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
                // Called with the entry's oid each time the SDK reports that the ad was shown.
                ADUtil.update(adEntity.getOid(), 2);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A failed render only logs, so whatever the container already shows stays there.
                LogUtil.i(msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Cleared first so that a repeated render leaves exactly one ad view in the
                // container, not two.
                container.removeAllViews();
                container.addView(view);
            }
        });
        // The dislike dialog is tied to the activity, so this callback needs the Activity and not
        // the application context.
        ad.setDislikeCallback(activity, new TTVfDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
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
}
