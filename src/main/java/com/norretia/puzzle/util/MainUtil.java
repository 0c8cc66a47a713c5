package com.norretia.puzzle.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.norretia.puzzle.base.MyApp;

/**
 * Key/value settings of the app. The preferences are fetched on every call, so the current
 * application context is always the one used.
 */
public class MainUtil {
    private static final String NAME = "puzzle_main";
    private static MainUtil instance;

    private MainUtil() {
    }

    public static synchronized MainUtil getInstance() {
        if (instance == null) {
            instance = new MainUtil();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return MyApp.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Never null: a missing key gives "".
     */
    public String getString(String key) {
        return prefs().getString(key, "");
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
