package com.norretia.puzzle.bao_1.others;

import android.content.Context;
import android.content.SharedPreferences;

/** String values kept in the SharedPreferences file named by store. */
public class StoreUtil {

    /** The value, or null when it was never saved. */
    public static String get(Context context, String store, String key) {
        SharedPreferences sp = context.getSharedPreferences(store, Context.MODE_PRIVATE);
        return sp.getString(key, null);
    }

    public static void save(Context context, String store, String key, String value) {
        context.getSharedPreferences(store, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
