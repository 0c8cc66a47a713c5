/*
 * Before each request on the ad client, refreshes the stored is_vip flag and forces a form-encoded
 * Content-Type. isVip finds a uid and gid, either from the saved token or from the device id when
 * no token is saved, then fetches group details and reports whether dengji is above zero. Its
 * lookups run synchronously on the interceptor's thread through clients built with
 * BaseInterceptor, so they never pass through this interceptor. Being synchronized, only one
 * lookup sequence runs at a time.
 */
package com.norretia.puzzle.request.token;

import com.google.gson.JsonSyntaxException;
import com.norretia.puzzle.base.MyApp;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.ui.ad.vip.VipInfoEntity;
import com.norretia.puzzle.ui.user.UserInfoEntity;
import com.norretia.puzzle.util.GsonUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.MainUtil;
import com.norretia.puzzle.util.MobileInfoUtil;
import com.norretia.puzzle.util.PackageUtil;
import com.norretia.puzzle.util.StringUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Call;

public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Runs the whole lookup before proceeding, so each ad call first waits on two extra round
        // trips; the result is stored, not attached to the request.
        MainUtil.getInstance().putBoolean("is_vip", isVip());
        // header() replaces any Content-Type already set; method and body are passed through, so
        // only that header differs.
        Request requestNew = request.newBuilder()
                .header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .method(request.method(), request.body()).build();

        return chain.proceed(requestNew);
    }


    /**
     * 获取token里是否是vip
     */
    private static synchronized boolean isVip() {
        try {
            String token = MainUtil.getInstance().getString("token");
            String gid = "";
            // Without a token, the device lookup supplies both uid and gid; if its status is not
            // 0, token keeps the stored value and gid stays as initialised.
            if (StringUtil.isEmpty(token)) {
                String device = MobileInfoUtil.getDeviceId();
                Call<ResponseBody> call = RetrofitUtil.getUserRequest()
                        .getUserInfoByDeviceId("info", PackageUtil.getPackageName(MyApp.getContext()), device);
                String response = call.execute().body().string();
                LogUtil.e(response);
                UserInfoEntity entity = GsonUtil.getInstance().fromJson(response, UserInfoEntity.class);
                if (entity.getStatus() == 0) {
                    token = entity.getUid();
                    gid = entity.getGid();
                }
            }else {
                // With a token, only the gid is fetched, since the token already serves as the
                // uid.
                Call<ResponseBody> call = RetrofitUtil.getUserRequest()
                        .getUserInfo("info", PackageUtil.getPackageName(MyApp.getContext()), token);
                String response = call.execute().body().string();
                LogUtil.e(response);
                UserInfoEntity entity = GsonUtil.getInstance().fromJson(response, UserInfoEntity.class);
                if (entity.getStatus() == 0) {
                    gid = entity.getGid();
                }
            }
            // Runs in both branches, even after a failed user lookup, with whatever uid and gid
            // were found.
            Call<ResponseBody> call = RetrofitUtil.getUserRequest()
                    .getVipInfoDetail(token, gid);
            String response = call.execute().body().string();
            LogUtil.e(response);
            VipInfoEntity entity = GsonUtil.getInstance().fromJson(response, VipInfoEntity.class);
            // Any dengji above zero counts as VIP; zero, a negative value or a null entity falls
            // through to false.
            if (entity != null && entity.getDengji() > 0) {
                return true;
            }
        } catch (IOException | NullPointerException | JsonSyntaxException | StackOverflowError e) {
            e.printStackTrace();
        }
        // Also reached after any caught failure, such as a null body, malformed JSON or a network
        // error, so those read as non-VIP and the request still proceeds.
        return false;
    }

    private String bodyToString(final RequestBody request) throws IOException {
        final Buffer buffer = new Buffer();
        if (request != null)
            request.writeTo(buffer);
        else
            return "";
        return buffer.readUtf8();
    }
}
