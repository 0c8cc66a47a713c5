/*
 * Works out membership in two chained requests. The constructor fetches the user record, and on
 * status 0 getVipInfo fetches the membership for that uid and gid; every other branch and failure
 * goes straight to answer. The request starts inside the constructor, so the object needs no
 * further call. onVip must be non-null, because answer calls it without a check.
 */
package com.norretia.puzzle.ui.ad.vip;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.ui.user.UserInfoEntity;
import com.norretia.puzzle.util.GsonUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.MainUtil;
import com.norretia.puzzle.util.MobileInfoUtil;
import com.norretia.puzzle.util.PackageUtil;
import com.norretia.puzzle.util.StringUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the server whether the user is a member, and answers once on the main thread. The user is
 * found as TokenInterceptor finds them (the stored token, else this device's account). Member
 * means a level above 3, the levels VipInfoActivity sells (3 only removes ads). Any failure
 * answers false.
 */
public class VipUtil {
    /**
     * Only levels strictly above this count as member: dengji 3 gives false, and 4 gives true.
     */
    private static final int VIP_LEVEL = 3;

    private final OnVip onVip;

    public VipUtil(Context context, OnVip onVip) {
        this.onVip = onVip;
        String token = MainUtil.getInstance().getString("token");
        String bao = PackageUtil.getPackageName(context);
        // An empty stored token selects the device-id lookup; otherwise the token lookup is used.
        Call<ResponseBody> call = StringUtil.isEmpty(token)
                ? RetrofitUtil.getUserRequest().getUserInfoByDeviceId("info", bao, MobileInfoUtil.getDeviceId())
                : RetrofitUtil.getUserRequest().getUserInfo("info", bao, token);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    UserInfoEntity user = GsonUtil.getInstance().fromJson(json, UserInfoEntity.class);
                    // A non-zero status means there is no usable user, so no membership request is
                    // made.
                    if (user.getStatus() == 0) {
                        getVipInfo(user.getUid(), user.getGid());
                    } else {
                        answer(false);
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    // NullPointerException covers a null body or a null parsed result, so these
                    // also answer false.
                    answer(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                answer(false);
            }
        });
    }

    private void getVipInfo(String uid, String gid) {
        // uid and gid come from the user record and are passed on unchanged.
        RetrofitUtil.getUserRequest().getVipInfoDetail(uid, gid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    VipInfoEntity entity = GsonUtil.getInstance().fromJson(json, VipInfoEntity.class);
                    // Both checks must pass, so a failed status answers false whatever level came
                    // back.
                    answer(entity.getStatus() == 0 && entity.getDengji() > VIP_LEVEL);
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    answer(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                answer(false);
            }
        });
    }

    /**
     * Retrofit answers on the main thread, so this does too.
     */
    private void answer(boolean isVip) {
        onVip.isVip(isVip);
    }

    public interface OnVip {
        void isVip(boolean isVip);
    }
}
