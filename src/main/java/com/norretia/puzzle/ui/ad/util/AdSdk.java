/*
 * Starts the ad layer: it sets up TTAdManagerHolder, then hands the app details to ADUtil for
 * later ad checks.
 */
package com.norretia.puzzle.ui.ad.util;

import android.content.Context;

import com.norretia.puzzle.ui.ad.ad.TTAdManagerHolder;
import com.norretia.puzzle.util.LogUtil;

public class AdSdk {

    /**
     * 广告工具类初始化
     */
    public static void init(Context context, String channel, int appVersion, String appBao, String appName) {
        // Must come first, because the log line below reads the SDK version through
        // TTAdManagerHolder.get().
        TTAdManagerHolder.init(context, "YOUR_CSJ_APP_ID");
        LogUtil.e("渠道号：" + channel + "，穿山甲版本号：" + TTAdManagerHolder.get().getSDKVersion());

        ADUtil.init(context, channel, appVersion, appBao, appName);
    }
}
