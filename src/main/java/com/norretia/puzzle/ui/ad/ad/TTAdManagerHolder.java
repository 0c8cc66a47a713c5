package com.norretia.puzzle.ui.ad.ad;

import android.content.Context;

import com.bykv.vk.openvk.TTVfConfig;
import com.bykv.vk.openvk.TTVfManager;
import com.bykv.vk.openvk.TTVfSdk;

/**
 * Starts the ad SDK once and hands out its manager.
 */
public class TTAdManagerHolder {

    private static boolean sInit;

    /**
     * The SDK's manager. It is there even when init has not run.
     */
    public static TTVfManager get() {
        return TTVfSdk.getVfManager();
    }

    public static void init(Context context, String appId) {
        if (sInit) {
            return;
        }
        // The app name is read from the manifest label: AdSdk calls this before ADUtil.init.
        String appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        TTVfSdk.init(context, new TTVfConfig.Builder()
                .appId(appId)
                .appName(appName)
                .build());
        sInit = true;
    }
}
