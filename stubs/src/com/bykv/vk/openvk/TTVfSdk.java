/*
 * Local stand-in for the ad SDK (package com.bykv.vk.openvk), which is not available here. Only the
 * members the app calls are present. Every ad load answers "no fill" (onError) on the main thread,
 * so the app always goes on without an ad.
 */
package com.bykv.vk.openvk;

import android.content.Context;

/**
 * Entry point of the SDK: init keeps the config; getVfManager answers whether or not init ran.
 */
public final class TTVfSdk {
    private static final TTVfManager MANAGER = new TTVfManager();
    private static TTVfConfig config;

    private TTVfSdk() {
    }

    public static void init(Context context, TTVfConfig config) {
        TTVfSdk.config = config;
    }

    public static TTVfManager getVfManager() {
        return MANAGER;
    }
}
