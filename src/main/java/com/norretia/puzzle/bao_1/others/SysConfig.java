package com.norretia.puzzle.bao_1.others;

import android.content.Context;

public class SysConfig {

    /** The collage library places no ads of its own (the app's ads go through ui.ad). */
    public static boolean isShowAd(Context context) {
        return false;
    }

    /** A tablet: the smallest screen side is 600 dp or more. */
    public static boolean isPadScreenMode(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** JPEG quality for "high", "middle" and "low" (anything else: middle). */
    public static int getImageQuality(String level) {
        if ("high".equals(level)) {
            return 100;
        }
        if ("low".equals(level)) {
            return 75;
        }
        return 90;
    }
}
