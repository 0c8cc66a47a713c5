package com.norretia.puzzle.util;

import android.content.Context;
import android.content.Intent;

import com.norretia.puzzle.ui.user.LoginActivity;

public class LoginUtil {

    /**
     * True when a token is stored. Otherwise opens the login screen and returns false.
     */
    public static boolean isLogin(Context context) {
        if (!StringUtil.isEmpty(MainUtil.getInstance().getString("token"))) {
            return true;
        }
        context.startActivity(new Intent(context, LoginActivity.class));
        return false;
    }
}
