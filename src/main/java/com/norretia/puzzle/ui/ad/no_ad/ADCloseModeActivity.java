/*
 * Screen that offers ways to remove ads: a paid plan, a sign-in earned by watching reward videos,
 * and a comment upload. Each panel becomes visible only when its AdSwitchUtil check reports open.
 * Header setup resolves the user id in one of three ways: it reads the stored token, looks the id
 * up by the stored device id, or opens login when both are empty. That id then drives getAd, whose
 * first price entry fills the texts and starts the three switch checks. Network callbacks fill the
 * sign state and the chosen plan, and the click handler reads them later.
 */
package com.norretia.puzzle.ui.ad.no_ad;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BaseActivity;
import com.norretia.puzzle.base.ResultEntity;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.ui.ad.ad.RewardVideoAD;
import com.norretia.puzzle.ui.ad.pay.PayModeActivity;
import com.norretia.puzzle.ui.ad.util.AdSwitchUtil;
import com.norretia.puzzle.ui.ad.vip.VipGroupEntity;
import com.norretia.puzzle.ui.setting.FeedbackActivity;
import com.norretia.puzzle.ui.user.LoginActivity;
import com.norretia.puzzle.ui.user.UserInfoEntity;
import com.norretia.puzzle.util.GsonUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.MainUtil;
import com.norretia.puzzle.util.MobileInfoUtil;
import com.norretia.puzzle.util.PackageUtil;
import com.norretia.puzzle.util.ScreenUtil;
import com.norretia.puzzle.widget.TitleBar;
import com.umeng.analytics.AnalyticsConfig;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ADCloseModeActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_sign_info)
    TextView tvSignInfo;
    @BindView(R.id.tv_sign_num)
    TextView tvSignNum;
    @BindView(R.id.fl_pay)
    FrameLayout flPay;
    @BindView(R.id.fl_sign)
    FrameLayout flSign;
    @BindView(R.id.fl_comment)
    FrameLayout flComment;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_comment_title)
    TextView tvCommentTitle;
    @BindView(R.id.tv_comment_info)
    TextView tvCommentInfo;

    /**
     * First entry of the price list from getAd. It stays null until that request succeeds, and
     * tapping the comment panel does nothing while it is null.
     */
    private PriceEntity mDataAd;
    /**
     * First plan in the VIP list whose dengji equals 3. It stays null if the request fails or no
     * plan matches, and the pay panel click then does nothing.
     */
    private VipGroupEntity.VipBean mDataPrice;
    /**
     * Comes from the stored "token" value, or from the device-id lookup in getUid. It is sent with
     * the price, VIP, sign-list and sign requests.
     */
    private String uid;
    private String deviceId;
    /**
     * Set from qdtime in the sign list. The click handler multiplies it by 1000 before comparing
     * with System.currentTimeMillis, so it is treated as seconds.
     */
    private long signTime = 0;
    /**
     * True only when the sign list reports qiandao equal to 1. While it is false, tapping the sign
     * panel shows the remaining hours instead of starting a video.
     */
    private boolean isSignEnable = false;

    @Override
    protected int getLayoutRes() {
        return R.layout.ad_close_mode_activity;
    }

    private void loadDeviceId() {
        MobileInfoUtil.getDeviceId();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // Moves the title bar down by the status bar height so it sits below the status bar whose
        // background was just set.
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("去广告");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view1 -> finish());

        loadDeviceId();
        // Underlines the feedback link by setting the flag on the view's own paint.
        tvFeedback.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvFeedback.getPaint().setAntiAlias(true);//抗锯齿

        uid = MainUtil.getInstance().getString("token");
        deviceId = MainUtil.getInstance().getString("device_id");
        // With neither a token nor a device id the user cannot be identified, so login opens and
        // nothing on this screen is loaded.
        if (isEmpty(uid) && isEmpty(deviceId)) {
            startActivity(LoginActivity.class);
            return;
        }

        // With only a device id, the uid has to be fetched first. getUid calls getAd itself once
        // the lookup succeeds, so the price request waits for the uid.
        if (isEmpty(uid)) {
            getUid();
            return;
        }
        getAd();
    }

    @Override
    protected void loadData() {

    }


    /**
     * Requests price plans for this package, the uid and the analytics channel with underscores
     * removed; for example "a_b" is sent as "ab". On success only the first entry is kept, and an
     * empty or null list leaves the screen unchanged. setData runs before the switch checks so the
     * texts are filled even if every panel stays hidden.
     */
    private void getAd() {
        String channelNeed = AnalyticsConfig.getChannel(this).replace("_", "");
        Call<ResponseBody> data = RetrofitUtil.getUserRequest().getPrice(PackageUtil.getPackageName(this), uid, channelNeed);
        data.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String s = response.body().string();
                    LogUtil.e(s);
                    ResultEntity resultEntity = parseResult(s);
                    // A null result from parseResult ends handling without touching the views.
                    if (resultEntity == null) return;
                    if (resultEntity.isSuccess()) {
                        Type type = new TypeToken<List<PriceEntity>>() {
                        }.getType();
                        List<PriceEntity> priceEntities = (List<PriceEntity>) parseData(s, type);
                        if (priceEntities == null) return;
                        if (priceEntities.size() <= 0) return;
                        mDataAd = priceEntities.get(0);

                        setData();
                        initPrice();
                        initSign();
                        initComment();
                    } else {
                        resultEntity.getError();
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
     * Shows the comment panel when its switch reports open. Nothing here hides it, so a closed
     * switch leaves the panel as the layout defines it.
     */
    private void initComment() {
        new AdSwitchUtil(this, "50377", true, (entity, isOpen) -> {
            if (isOpen) {
                flComment.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * When the sign switch is open, shows the sign panel and then loads its progress. The sign
     * state therefore stays at its defaults if the switch is closed.
     */
    private void initSign() {
        new AdSwitchUtil(this, "50378", true, (entity, isOpen) -> {
            if (isOpen) {
                flSign.setVisibility(View.VISIBLE);
                getSign();
            }
        });
    }

    /**
     * Loads the sign list for the uid. The texts show the required count qdnum and the progress as
     * results size over qdnum; for example 2 results with qdnum 5 shows "2/5". It also stores the
     * enable flag and the next sign time. sign calls it again after each sign to refresh all of
     * these.
     */
    private void getSign() {
        final Call<ResponseBody> data = RetrofitUtil.getUserRequest().signList(uid);
        data.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String s = response.body().string();
                    LogUtil.e(s);
                    SignEntity entity = GsonUtil.getInstance().fromJson(s, SignEntity.class);
                    tvSignInfo.setText(("观看" + entity.getQdnum() + "次视频，完成签到"));
                    tvSignNum.setText((entity.getResults().size() + "/" + entity.getQdnum()));
                    isSignEnable = entity.getQiandao() == 1;
                    signTime = entity.getQdtime();
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {

            }
        });
    }

    private void initPrice() {
        new AdSwitchUtil(this, "50379", true, (entity, isOpen) -> {
            if (isOpen) {
                flPay.setVisibility(View.VISIBLE);
                getPrice();
            }
        });
    }

    /**
     * Loads the VIP plans and keeps the first one with dengji 3. A failed request shows a toast,
     * while a parse error or a missing match only leaves mDataPrice null.
     */
    private void getPrice() {
        Call<ResponseBody> data = RetrofitUtil.getUserRequest().getVipInfo(uid, PackageUtil.getPackageName(this));
        data.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String s = response.body().string();
                    LogUtil.e(s);
                    Type type = new TypeToken<VipGroupEntity>() {
                    }.getType();
                    VipGroupEntity vipEntity = GsonUtil.getInstance().fromJson(s, type);
                    if (vipEntity == null) return;
                    for (VipGroupEntity.VipBean vipBean : vipEntity.getResults()) {
                        if (vipBean.getDengji() == 3) {
                            mDataPrice = vipBean;
                            // The "0.##" pattern drops trailing zeros and keeps at most two
                            // decimals, so 30.0 shows as "30" and 12.5 shows as "12.5".
                            DecimalFormat df = new DecimalFormat("0.##");
                            tvPrice.setText(df.format(mDataPrice.getJiage()));
                            break;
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

    /**
     * Looks the user up by the stored device id. Status 0 counts as success: the returned uid
     * replaces the field and getAd continues. Any other status shows the server message.
     */
    private void getUid() {
        Call<ResponseBody> data = RetrofitUtil.getUserRequest().getUserInfoByDeviceId("info", PackageUtil.getPackageName(this), deviceId);
        data.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String s = response.body().string();
                    LogUtil.e(s);
                    Type type = new TypeToken<UserInfoEntity>() {
                    }.getType();
                    UserInfoEntity userInfoEntity = GsonUtil.getInstance().fromJson(s, type);
                    if (userInfoEntity.getStatus() == 0) {
                        uid = userInfoEntity.getUid();
                        getAd();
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

    /**
     * Fills the title, the HTML description, the comment button text and the note from fangan, and
     * skips all four when fangan is null. It relies on mDataAd being set, which getAd does just
     * before calling it.
     */
    @Override
    protected void setData() {
        if (mDataAd.getFangan() != null) {
            tvTitle.setText((mDataAd.getFangan().getSpbiaoti()));
            tvInfo.setText(Html.fromHtml(mDataAd.getFangan().getSpmiaoshu()));
            tvCommentTitle.setText((mDataAd.getFangan().getAnniu()));
            tvCommentInfo.setText(mDataAd.getFangan().getZhushi());
        }
    }

    @OnClick({R.id.fl_comment, R.id.fl_pay, R.id.fl_sign, R.id.tv_feedback})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.fl_comment:
                if (mDataAd == null) return;
                intent = new Intent(this, CommentUploadActivity.class);
                intent.putExtra("data", mDataAd);
                startActivity(intent);
                break;
            case R.id.fl_pay:
                if (mDataPrice == null) return;
                intent = new Intent(this, PayModeActivity.class);
                intent.putExtra("data", mDataPrice);
                startActivity(intent);
                break;
            case R.id.fl_sign:
                if (isSignEnable) {
                    showVideo();
                } else {
                    // Converts signTime from seconds to milliseconds, subtracts now and divides by
                    // one hour; the int cast drops the fraction. For example, a difference of
                    // 9,000,000 ms gives 2.5 and shows 2.
                    showShortToast("还有" + (int) ((signTime * 1000 - System.currentTimeMillis()) / DateUtils.HOUR_IN_MILLIS) + "小时才能签到哦~");
                }
                break;
            case R.id.tv_feedback:
                startActivity(FeedbackActivity.class);
                break;
        }
    }

    /**
     * Disables the sign panel so repeated taps cannot open a second video while one is in
     * progress. It is re-enabled either when the video closes, which then signs, or when no ad is
     * available, which does not sign.
     */
    private void showVideo() {
        flSign.setEnabled(false);
        new RewardVideoAD(this, "50372").setOnClose(new RewardVideoAD.OnClose() {
            @Override
            public void close() {
                flSign.setEnabled(true);
                sign();
            }

            @Override
            public void noAd() {
                flSign.setEnabled(true);
            }
        });
    }

    /**
     * Posts a sign for the uid and only logs the reply. It then reloads the sign list so the
     * progress and enable flag reflect the new sign. A failed request changes nothing.
     */
    private void sign() {
        final Call<ResponseBody> data = RetrofitUtil.getUserRequest().sign(uid);
        data.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    LogUtil.e(response.body().string());
                    getSign();
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }
}
