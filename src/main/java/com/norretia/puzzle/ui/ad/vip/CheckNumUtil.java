/*
 * Checks whether the user still has uses left for a key, then either runs the caller's action or
 * moves to a VIP purchase prompt. The constructor starts the chain at once. The user is found by
 * the stored token or, when there is none, by device id, and both lookups feed uid and gid into
 * checkNum. A positive count calls onCheck. Otherwise AdSwitchUtil is asked whether to offer the
 * purchase screen. Non-zero statuses show the server message as a toast, and network failures and
 * parse errors end the chain silently.
 */
package com.norretia.puzzle.ui.ad.vip;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonSyntaxException;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.ui.ad.util.AdSwitchUtil;
import com.norretia.puzzle.ui.user.UserInfoEntity;
import com.norretia.puzzle.util.DateTimeUtil;
import com.norretia.puzzle.util.GsonUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.MainUtil;
import com.norretia.puzzle.util.MobileInfoUtil;
import com.norretia.puzzle.util.PackageUtil;
import com.norretia.puzzle.util.StringUtil;
import com.norretia.puzzle.util.ToastUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckNumUtil {
    /**
     * Receives the uid from whichever user lookup succeeds.
     */
    private String token;
    /**
     * Sent with uid and gid to getNum to pick which count is checked.
     */
    private String key;
    private Activity activity;
    /**
     * May be null; checkNum tests for that before calling it.
     */
    public OnCheck onCheck;

    /**
     * All fields are set before getInfo runs, because the async callbacks read activity, key and
     * onCheck.
     */
    public CheckNumUtil(Activity activity, String key, OnCheck onCheck) {
        this.activity = activity;
        this.key = key;
        this.onCheck = onCheck;

        getInfo();
    }


    protected void getInfo() {
        // An empty stored token sends the lookup through the device id instead.
        String info = MainUtil.getInstance().getString("token");
        String deviceId = MobileInfoUtil.getDeviceId();
        if (StringUtil.isEmpty(info)) {
            getUid(deviceId);
        } else {
            getUserInfo(info);
        }
    }

    private void getUid(String deviceInfo) {
        RetrofitUtil.getUserRequest().getUserInfoByDeviceId("info", PackageUtil.getPackageName(activity), deviceInfo).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    UserInfoEntity entity = GsonUtil.getInstance().fromJson(json, UserInfoEntity.class);
                    if (entity.getStatus() == 0) {
                        // Inside the anonymous callback this name refers to the outer field, since
                        // this method has no token parameter.
                        token = entity.getUid();
                        checkNum(entity.getUid(), entity.getGid());
                    } else {
                        ToastUtil.showShortToast(entity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }


    private void getUserInfo(String token) {
        RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(activity), token).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    UserInfoEntity entity = GsonUtil.getInstance().fromJson(json, UserInfoEntity.class);
                    if (entity.getStatus() == 0) {
                        // Qualified with CheckNumUtil.this because the parameter token would
                        // otherwise shadow the field.
                        CheckNumUtil.this.token = entity.getUid();
                        checkNum(entity.getUid(), entity.getGid());
                    } else {
                        ToastUtil.showShortToast(entity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }


    private void checkNum(String token, String gid) {
        RetrofitUtil.getUserRequest().getNum(token, gid, key).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    NumEntity numEntity = GsonUtil.getInstance().fromJson(json, NumEntity.class);
                    if (numEntity.getStatus() == 0) {
                        // Any positive count runs the action. Zero or a negative count goes to the
                        // VIP prompt instead.
                        if (numEntity.getCishu() > 0) {
                            if (onCheck != null) {
                                onCheck.check();
                            }
                        } else {
                            isVipOpen();
                        }
                    } else {
                        ToastUtil.showShortToast(numEntity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Passes false for isVipClose so the VIP flag does not hide the prompt. When isShowAD says no,
     * the user only gets the toast.
     */
    private void isVipOpen() {
        new AdSwitchUtil(activity, "50381", false,
                (entity, isClose) -> {
                    if (isClose) {
                        showBuyPop();
                    } else {
                        ToastUtil.showShortToast("今日免费次数已用完，请明天再来~");
                    }
                });
    }


    /**
     * Makes a second request with the same code and opens VipInfoActivity at most once per
     * calendar day. The first call on a day stores today's date, and later calls that day find
     * equal strings and skip. The date is saved before the screen starts.
     */
    private void showBuyPop() {
        new AdSwitchUtil(activity, "50381", false,
                (entity, isClose) -> {

                    if (isClose) {
                        if (!MainUtil.getInstance().getString("last_show_vip_buy_time").equals(DateTimeUtil.getCurrentTime_ymd())) {
                            MainUtil.getInstance().putString("last_show_vip_buy_time", DateTimeUtil.getCurrentTime_ymd());
                            activity.startActivity(new Intent(activity, VipInfoActivity.class));
                        }
                    }
                });
    }


    /**
     * Called on the Retrofit callback when at least one use remains.
     */
    public interface OnCheck {
        void check();
    }
}
