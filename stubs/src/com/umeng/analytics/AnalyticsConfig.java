package com.umeng.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Local stand-in for the analytics SDK's channel lookup (the SDK itself is not available here).
 * Only getChannel is provided.
 */
public class AnalyticsConfig {

    /**
     * The app's channel: the UMENG_CHANNEL meta-data of the application in the manifest.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            // Cannot happen for the app's own package.
            return null;
        }
    }
}
