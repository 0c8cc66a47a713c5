/*
 * Builds the VIP purchase screen by chaining four asynchronous requests on every resume: it picks
 * a user lookup by stored token or by device id, then fetches the user's VIP detail, then the VIP
 * group list, and finally filters that list into offers. Each callback stores its result in a
 * field that the next step reads, so getVipInfo must set vipInfoEntity before getVipGroup's filter
 * runs. If both the token and the device id are empty, the login screen opens instead. The header
 * image opens a popup once the group data exists, and the close button ends the activity.
 */
package com.norretia.puzzle.ui.ad.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BaseActivity;
import com.norretia.puzzle.base.MyApp;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.ui.ad.pay.PayModeActivity;
import com.norretia.puzzle.ui.user.LoginActivity;
import com.norretia.puzzle.ui.user.UserInfoEntity;
import com.norretia.puzzle.util.GsonUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.LoginUtil;
import com.norretia.puzzle.util.MainUtil;
import com.norretia.puzzle.util.MobileInfoUtil;
import com.norretia.puzzle.util.PackageUtil;
import com.norretia.puzzle.util.ScreenUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VipInfoActivity extends BaseActivity {

    /**
     * Assigned by VipInfoActivity_ViewBinding; a tap on this image is also routed to
     * onViewClicked.
     */
    @BindView(R.id.img_vip)
    ImageView imgVip;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Stays null until the group response arrives; onViewClicked checks it before opening the
     * popup.
     */
    private VipGroupEntity vipGroupEntity;
    /**
     * Holds the user's current VIP detail; getVipGroup's filter compares each offer against its
     * level.
     */
    private VipInfoEntity vipInfoEntity;
    /**
     * uid comes from the stored "token", or from the device-id lookup in getUid when no token is
     * stored.
     */
    private String uid, deviceId;
    /**
     * The filtered offer list; item clicks index into it by adapter position, so it must match the
     * adapter's data.
     */
    private List<VipGroupEntity.VipBean> mData;

    @Override
    protected int getLayoutRes() {
        return R.layout.vip_info_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setStatusBar(getResources().getColor(R.color.background_text));
        // Adds a top margin equal to the status bar height so the content starts below the status
        // bar.
        ScreenUtil.setMargins(findViewById(R.id.ll_content), 0, ScreenUtil.getStatusHeight(this), 0, 0);
    }

    /**
     * Left empty because loading happens in onResume, which reruns it whenever the activity comes
     * back to the foreground, for example after returning from the login screen.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        uid = MainUtil.getInstance().getString("token");
        deviceId = MobileInfoUtil.getDeviceId();

        if (isEmpty(uid) && isEmpty(deviceId)) {
            startActivity(LoginActivity.class);
        } else {
            // There is no token but there is a device id, so the user is looked up by device id.
            if (isEmpty(uid)) {
                getUid();
            } else {
                getUserInfo();
            }
        }
    }

    private void getUid() {

        RetrofitUtil.getUserRequest().getUserInfoByDeviceId("info", PackageUtil.getPackageName(this), deviceId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // response.body() can be null, for example on an error status; the resulting
                    // NullPointerException is caught below.
                    String json = response.body().string();
                    LogUtil.e(json);

                    UserInfoEntity userInfoEntity = GsonUtil.getInstance().fromJson(json, UserInfoEntity.class);

                    // A status of 0 is treated as success; the resolved uid is kept in the field
                    // for this activity only.
                    if (userInfoEntity.getStatus() == 0) {
                        uid = userInfoEntity.getUid();
                        getVipInfo(userInfoEntity);
                    } else {
                        showShortToast(userInfoEntity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });

    }

    private void getUserInfo() {

        // Same flow as getUid, but the lookup uses the stored token instead of the device id.
        RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(this), uid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);

                    UserInfoEntity userInfoEntity = GsonUtil.getInstance().fromJson(json, UserInfoEntity.class);

                    if (userInfoEntity.getStatus() == 0) {
                        getVipInfo(userInfoEntity);
                    } else {
                        showShortToast(userInfoEntity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });

    }

    private void getVipInfo(UserInfoEntity userInfoEntity) {

        // The detail is requested with the uid and gid taken from the user lookup.
        RetrofitUtil.getUserRequest().getVipInfoDetail(userInfoEntity.getUid(), userInfoEntity.getGid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);

                    VipInfoEntity vipInfoEntity = GsonUtil.getInstance().fromJson(json, VipInfoEntity.class);

                    if (vipInfoEntity != null) {
                        // A non-zero status ends the chain silently, so the offer list is never
                        // loaded.
                        if (vipInfoEntity.getStatus() == 0) {
                            // This must be stored before getVipGroup runs, because its filter
                            // reads vipInfoEntity.getDengji().
                            VipInfoActivity.this.vipInfoEntity = vipInfoEntity;

                            getVipGroup(userInfoEntity);

                        }
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });

    }

    private void getVipGroup(UserInfoEntity userInfoEntity) {

        RetrofitUtil.getUserRequest().getVipInfo(userInfoEntity.getUid(), PackageUtil.getPackageName(this)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);

                    VipGroupEntity vipGroupEntity = GsonUtil.getInstance().fromJson(json, VipGroupEntity.class);

                    if (vipGroupEntity != null) {
                        VipInfoActivity.this.vipGroupEntity = vipGroupEntity;

                        // A fresh list on each response keeps repeated resumes from adding the
                        // same offers twice.
                        mData = new ArrayList<>();

                        // Offer levels above 3 that are higher than the current one,
                        // or the current level itself unless its validity is "9999"
                        for (VipGroupEntity.VipBean vipBean : vipGroupEntity.getResults()) {
                            // Example: if the current level is 5, level 3 is never offered, level
                            // 4 is skipped, level 5 is offered unless its validity is "9999", and
                            // level 6 is offered. A null validity throws and is caught below, and
                            // the list is then not shown.
                            if (vipBean.getDengji() > 3) {
                                if (vipBean.getDengji() > vipInfoEntity.getDengji()) {
                                    mData.add(vipBean);
                                } else if (vipBean.getDengji() == vipInfoEntity.getDengji() && !vipBean.getYouxiaoqi().equals("9999")) {
                                    mData.add(vipBean);
                                }
                            }
                        }

                        // Retrofit on Android delivers callbacks on the main thread, so the views
                        // can be touched here.
                        initView();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });

    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // setData reads vipGroupEntity and mData, so initView only runs after both have been
        // filled.
        setData();
    }

    @Override
    protected void setData() {
        // The header image is loaded only when the group supplies a non-empty image URL.
        if (!isEmpty(vipGroupEntity.getTu1())) {
            Glide.with(MyApp.getContext()).load(vipGroupEntity.getTu1()).into(imgVip);
        }

        // A new adapter is built on each load and replaces the previous one.
        VipBuyAdapter vipBuyAdapter = new VipBuyAdapter(R.layout.vip_buy_item, mData);
        recyclerView.setAdapter(vipBuyAdapter);

        vipBuyAdapter.addChildClickViewIds(R.id.tv_buy);
        // The listener fires on a row click; it continues only when LoginUtil reports a logged-in
        // user, and it passes the chosen offer to the payment screen as the "data" extra.
        vipBuyAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (LoginUtil.isLogin(this)) {
                Intent intent = new Intent(this, PayModeActivity.class);
                intent.putExtra("data", mData.get(position));
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.img_vip, R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_vip:
                // A tap that arrives before the group response has loaded is ignored.
                if (vipGroupEntity == null) {
                    return;
                }

                // The popup receives the group's Ziduan1 and Ziduan2 values.
                new NumPop(this, vipGroupEntity.getZiduan1(), vipGroupEntity.getZiduan2()).showPopupWindow();

                break;
            case R.id.img_close:
                finish();
                break;
        }
    }
}
