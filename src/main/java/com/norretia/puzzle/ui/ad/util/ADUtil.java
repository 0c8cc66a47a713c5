/*
 * Decides whether ads may show for the running build and reports ad events to the ad backend. init
 * copies app details into static fields that other classes read later; AdSwitchUtil, for one,
 * reads appChannel and appVersion. So init has to run before any ad config request. isShowAD mixes
 * a stored VIP flag with a server list of channel entries to reach a yes/no answer. update sends
 * an event and does not wait for the reply.
 */
package com.norretia.puzzle.ui.ad.util;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.MainUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ADUtil {

    /**
     * 广告平台：1：优量汇，2：穿山甲
     */

    public static final int GDT = 1;
    public static final int CSJ = 2;

    /**
     * Static app details written by init; they stay null or 0 until init has run.
     */
    public static String appChannel;
    public static int appVersion;
    public static String appBao;
    public static String appName;

    /**
     * Copies the four values into the static fields; the Context argument is not kept.
     */
    public static void init(Context context, String appChannel, int appVersion, String appBao, String appName) {
        ADUtil.appChannel = appChannel;
        ADUtil.appVersion = appVersion;
        ADUtil.appBao = appBao;
        ADUtil.appName = appName;
    }

    /**
     * Shortcut that always lets the VIP flag hide ads.
     */
    public static boolean isShowAD(String channel, List<ADEntity.QudaoBean> qudao) {
        return isShowAD(true, channel, qudao);
    }

    /**
     * @param viewIsVipClose 显示广告时：会员是否关闭广告
     */
    public static boolean isShowAD(boolean viewIsVipClose, String channel, List<ADEntity.QudaoBean> qudao) {
        // A missing list means ads show, even for VIP users, because this check runs before the
        // VIP one.
        if (qudao == null) {
            return true;
        }
        // When viewIsVipClose is false, the stored "is_vip" value is never read, so VIP users are
        // treated like everyone else.
        if (viewIsVipClose && MainUtil.getInstance().getBoolean("is_vip")) {//是会员时关闭广告的都不显示
            return false;
        } else {
            // Underscores are removed before matching, so "xiao_mi" compares as "xiaomi". A null
            // channel throws NullPointerException here.
            channel = channel.replace("_", "");
            // Each known channel name is paired with one classid string, and ads show if any entry
            // with that classid has checked equal to 0. For example, "oppo" with the single entry
            // {classid "5003", checked 1} finds no match and falls through to false. An entry with
            // a null classid throws NullPointerException.
            if (channel.equals("huawei")) {//华为
                for (ADEntity.QudaoBean b : qudao) {
                    if (b.getClassid().equals("5002") && b.getChecked() == 0) {
                        return true;
                    }
                }
            } else if (channel.equals("oppo")) {//oppo
                for (ADEntity.QudaoBean b : qudao) {
                    if (b.getClassid().equals("5003") && b.getChecked() == 0) {
                        return true;
                    }
                }
            } else if (channel.equals("vivo")) {//vivo
                for (ADEntity.QudaoBean b : qudao) {
                    if (b.getClassid().equals("5004") && b.getChecked() == 0) {
                        return true;
                    }
                }
            } else if (channel.equals("xiaomi")) {//小米
                for (ADEntity.QudaoBean b : qudao) {
                    if (b.getClassid().equals("5005") && b.getChecked() == 0) {
                        return true;
                    }
                }
            } else if (channel.equals("qq")) {//应用宝
                for (ADEntity.QudaoBean b : qudao) {
                    if (b.getClassid().equals("5006") && b.getChecked() == 0) {
                        return true;
                    }
                }
            } else if (channel.equals("meizu")) {//魅族
                for (ADEntity.QudaoBean b : qudao) {
                    if (b.getClassid().equals("5007") && b.getChecked() == 0) {
                        return true;
                    }
                }
            } else if (channel.equals("ali")) {//阿里
                for (ADEntity.QudaoBean b : qudao) {
                    if (b.getClassid().equals("5008") && b.getChecked() == 0) {
                        return true;
                    }
                }
            } else if (channel.equals("three")) {
                for (ADEntity.QudaoBean b : qudao) {
                    if (b.getClassid().equals("5009") && b.getChecked() == 0) {
                        return true;
                    }
                }
            } else if (channel.equals("baidu")) {//百度
                for (ADEntity.QudaoBean b : qudao) {
                    if (b.getClassid().equals("5010") && b.getChecked() == 0) {
                        return true;
                    }
                }
            } else {
                // A channel outside the known names always shows ads, even with an empty list.
                return true;
            }
        }
        // Reached only when a known channel found no entry with its classid and checked 0; an
        // empty list also ends here.
        return false;
    }


    /**
     * 向服务器上报广告事件
     */

    public static void update(int adType, int type) {
        // Sends adType and type asynchronously, so this method returns before the server answers.
        RetrofitUtil.getADRequest("https://admin.backend.example/").update(adType, type)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // Retrofit gives a null body for unsuccessful responses, and the
                            // NullPointerException that follows lands in the catch. The reply is
                            // only logged.
                            String json = response.body().string();
                            LogUtil.e(json);
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    // Network failures get no retry and no log.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    /**
     * Plain constants; nothing in this class reads them.
     */
    public static final int SPLASH_BUTTON_TYPE_FULL_SCREEN = 1; //全屏
    public static final int SPLASH_BUTTON_TYPE_DOWNLOAD_BAR = 2; //导流

    public static final int DOWNLOAD_TYPE_NO_POPUP = 0; //不弹窗
    public static final int DOWNLOAD_TYPE_POPUP = 1; //弹窗
}
