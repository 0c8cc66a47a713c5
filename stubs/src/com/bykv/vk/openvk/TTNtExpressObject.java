/*
 * Local stand-in for the ad SDK (package com.bykv.vk.openvk), which is not available here. Only the
 * members the app calls are present. Every ad load answers "no fill" (onError) on the main thread,
 * so the app always goes on without an ad.
 */
package com.bykv.vk.openvk;

import android.app.Activity;
import android.view.View;

import com.bykv.vk.openvk.dislike.TTDislikeDialogAbstract;

/**
 * A loaded express ad (banner, feed or interstitial). The stand-in never fills, so none is made.
 */
public interface TTNtExpressObject {
    View getExpressNtView();

    /** 4: the ad downloads an app. */
    int getInteractionType();

    void setDownloadListener(TTAppDownloadListener listener);

    void setSlideIntervalTime(int millis);

    void setExpressInteractionListener(ExpressNtInteractionListener listener);

    void render();

    void showInteractionExpressAd(Activity activity);

    DislikeInfo getDislikeInfo();

    void setDislikeDialog(TTDislikeDialogAbstract dialog);

    void setDislikeCallback(Activity activity, TTVfDislike.DislikeInteractionCallback callback);

    interface ExpressNtInteractionListener {
        void onClicked(View view, int type);

        void onShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    /** For interstitials, which can also be dismissed. */
    interface NtInteractionListener extends ExpressNtInteractionListener {
        void onDismiss();
    }
}
