/*
 * Local stand-in for the ad SDK (package com.bykv.vk.openvk), which is not available here. Only the
 * members the app calls are present. Every ad load answers "no fill" (onError) on the main thread,
 * so the app always goes on without an ad.
 */
package com.bykv.vk.openvk;

public final class TTVfConstant {
    private TTVfConstant() {
    }

    /** Where in the app a video ad is shown. */
    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
