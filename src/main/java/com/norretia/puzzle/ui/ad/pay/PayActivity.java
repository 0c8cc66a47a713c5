/*
 * Loads the payment web page for a chosen VIP plan, then asks the user about the result each time
 * they come back. initHeaderView sets up the title bar and reads the value stored under "token" as
 * uid, along with the device id. With no token it opens LoginActivity and closes; otherwise pay()
 * builds the gateway URL and loads it into the web view. getUid() is another path that first
 * fetches the uid from the server by device id, then calls pay().
 */
package com.norretia.puzzle.ui.ad.pay;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BaseActivity;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.ui.ad.vip.VipGroupEntity;
import com.norretia.puzzle.ui.user.LoginActivity;
import com.norretia.puzzle.ui.user.UserInfoEntity;
import com.norretia.puzzle.util.GsonUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.MainUtil;
import com.norretia.puzzle.util.MobileInfoUtil;
import com.norretia.puzzle.util.PackageUtil;
import com.norretia.puzzle.util.ScreenUtil;
import com.norretia.puzzle.widget.TBSWebView;
import com.norretia.puzzle.widget.TitleBar;
import com.umeng.analytics.AnalyticsConfig;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayActivity extends BaseActivity {
    /**
     * Stays true until the first onResume, which is the activity's own start and not a return from
     * the payment page.
     */
    private boolean isFirst=true;
    @BindView(R.id.web_view)
    TBSWebView webView;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    private String uid,deviceId;

    @Override
    protected int getLayoutRes() {
        return R.layout.pay_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the first resume clears the flag without a popup. Every later resume, such as
        // coming back from the payment app or browser, opens a new PayResultPop.
        if (isFirst){
            isFirst=false;
            return;
        }
        PayResultPop pop=new PayResultPop(this);
        pop.showPopupWindow();

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(titleBar,0,ScreenUtil.getStatusHeight(this),0,0);
        titleBar.setTitleText("支付订单");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> finish());
        uid = MainUtil.getInstance().getString("token");
        deviceId = MobileInfoUtil.getDeviceId();
        // An empty token sends the user to log in and ends this screen, so this path never reaches
        // pay() without a uid.
        if (isEmpty(uid)){
            startActivity(LoginActivity.class);
            finish();
            return;
        }

        if (isEmpty(uid)){
            getUid();
        }else {
            pay();
        }

    }
    /**
     * Asks the user service for the account tied to this package name and device id. On status 0
     * it stores the returned uid and continues to pay(); any other status shows the server's msg
     * as a toast.
     */
    private void getUid() {
        RetrofitUtil.getUserRequest()
                .getUserInfoByDeviceId("info", PackageUtil.getPackageName(this),deviceId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A null body, an unreadable stream or malformed JSON is caught here and
                        // only logged, so the user gets no message in those cases.
                        try {
                            String string = response.body().string();
                            LogUtil.e(string);
                            Type type = new TypeToken<UserInfoEntity>() {}.getType();
                            UserInfoEntity entity = GsonUtil.getInstance().fromJson(string, type);
                            if (entity.getStatus()==0){
                                uid=entity.getUid();
                                pay();
                            }else {
                                showShortToast(entity.getMsg());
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
    /**
     * Reads the "data" plan and the "payType" extras that PayModeActivity puts in the intent.
     * Without a plan it returns and nothing is loaded.
     */
    private void pay(){
        Intent intent = getIntent();
        VipGroupEntity.VipBean data = (VipGroupEntity.VipBean) intent.getSerializableExtra("data");
        if (data==null)return;
        int payType = intent.getIntExtra("payType", 0);
        // A payType of 0, which is also the default when the extra is absent, picks the alipay
        // wappay endpoint; any other value picks the weixin endpoint. Both URLs carry the plan's
        // gid, the uid and the channel from AnalyticsConfig, and pass through RetrofitUtil.host
        // before loading.
        if (payType==0){
            String url=RetrofitUtil.host("https://app.example/api/app/user/group/pay/alipay/wappay/?gid="+data.getGid()+"&uid="+uid+"&qudao="+ AnalyticsConfig.getChannel(this));
            webView.loadUrl(url);
        }else {
            String url=RetrofitUtil.host("https://app.example/api/app/user/group/pay/weixin/pay/?gid="+data.getGid()+"&uid="+uid+"&qudao="+ AnalyticsConfig.getChannel(this));
            webView.loadUrl(url);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initView() {

    }
}
