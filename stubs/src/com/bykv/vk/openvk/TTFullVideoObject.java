/*
 * Local stand-in for the ad SDK (package com.bykv.vk.openvk), which is not available here. Only the
 * members the app calls are present. Every ad load answers "no fill" (onError) on the main thread,
 * so the app always goes on without an ad.
 */
package com.bykv.vk.openvk;

import android.app.Activity;

/**
 * A loaded full-screen video ad. The stand-in never fills, so none is made.
 */
public interface TTFullVideoObject {
    void setFullScreenVideoAdInteractionListener(FullVideoVsInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    void showFullVideoVs(Activity activity, TTVfConstant.RitScenes scene, String sceneName);

    interface FullVideoVsInteractionListener {
        void onShow();

        void onVideoBarClick();

        void onVideoComplete();

        void onClose();

        void onSkippedVideo();
    }
}
