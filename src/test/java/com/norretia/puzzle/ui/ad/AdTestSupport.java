package com.norretia.puzzle.ui.ad;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norretia.puzzle.TestSupport;
import com.norretia.puzzle.base.MyApp;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.util.MainUtil;

/** Test setup for the ads/VIP/shop screens: a logged-in account on the server stand-in, the consent-time start. */
public final class AdTestSupport {
    private AdTestSupport() {
    }

    /** Registers a new account and stores its uid as the token, as LoginActivity does; returns the uid. */
    public static String login(String name) throws Exception {
        TestSupport.server();
        String json = RetrofitUtil.getUserRequest()
                .register("regist", "com.norretia.puzzle", name, "secret123", "")
                .execute().body().string();
        JsonObject reply = JsonParser.parseString(json).getAsJsonObject();
        String uid = reply.get("uid").getAsString();
        MainUtil.getInstance().putString("token", uid);
        return uid;
    }

    /** What SplashActivity runs once the user has agreed to the privacy terms (starts the ad SDK and ADUtil). */
    public static void agreed() {
        TestSupport.server();
        MyApp.getInstances().initUmeng();
    }
}
