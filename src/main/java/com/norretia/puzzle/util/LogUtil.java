/*
 * Writes messages to the Android log under one shared tag, at error or info level.
 */
package com.norretia.puzzle.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "puzzle";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
