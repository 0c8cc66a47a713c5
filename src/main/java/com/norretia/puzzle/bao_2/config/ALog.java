package com.norretia.puzzle.bao_2.config;

import android.util.Log;

import com.norretia.puzzle.BuildConfig;

/**
 * Debug log of the collage screens: written only in debug builds.
 */
public class ALog {
    public static void d(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, msg);
        }
    }
}
