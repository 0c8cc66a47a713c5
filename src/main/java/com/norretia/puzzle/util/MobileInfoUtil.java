package com.norretia.puzzle.util;

import android.provider.Settings;

import com.norretia.puzzle.base.MyApp;

import java.util.UUID;

public class MobileInfoUtil {
    private static final String KEY = "device_id";

    /**
     * The id is made once (ANDROID_ID, or a random UUID where there is none) and kept in the
     * pref "device_id", which the login screens read.
     */
    public static synchronized String getDeviceId() {
        String id = MainUtil.getInstance().getString(KEY);
        if (id.isEmpty()) {
            id = Settings.Secure.getString(MyApp.getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            if (StringUtil.isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
            }
            MainUtil.getInstance().putString(KEY, id);
        }
        return id;
    }
}
