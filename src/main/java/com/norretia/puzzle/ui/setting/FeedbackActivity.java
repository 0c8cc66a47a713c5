/*
 * Lets the user type a feedback message and a contact value and send them to the server, with a
 * banner ad hosted in the container. The submit view starts disabled, and a text watcher enables
 * it once the message is longer than five characters. A click shows a progress dialog, sends the
 * request asynchronously, and reports the outcome by toast. On success the message field is
 * cleared and the current date is saved under last_show_ad_time.
 */
package com.norretia.puzzle.ui.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BaseActivity;
import com.norretia.puzzle.base.ResultEntity;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.ui.ad.ad.BannerInfoAD;
import com.norretia.puzzle.util.DateTimeUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.MainUtil;
import com.norretia.puzzle.util.PackageUtil;
import com.norretia.puzzle.util.ScreenUtil;
import com.norretia.puzzle.widget.TitleBar;
import com.norretia.puzzle.widget.dialog.MyProgressDialog;
import com.umeng.analytics.AnalyticsConfig;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_msg)
    EditText etMsg;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.container)
    ViewGroup container;

    @Override
    protected void onResume() {
        super.onResume();
        // A new BannerInfoAD is built on every resume, not only the first, with the container from
        // the layout as its host.
        new BannerInfoAD(this, "50374", container);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.feedback_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // Adds a top margin equal to the status bar height, keeping the title bar clear of the
        // status bar area.
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("意见反馈");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> finish());

        // Stays disabled until the watcher below sees enough text; only the message field is
        // watched, so the contact field never affects it.
        tvFeedback.setEnabled(false);
        etMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check uses the raw length, spaces included. "hello" (5 characters) keeps the
                // button disabled, "hello!" (6) enables it, and deleting back to 5 disables it
                // again.
                if (s.length() > 5) {
                    tvFeedback.setEnabled(true);
                } else {
                    tvFeedback.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {

    }

    @OnClick(R.id.tv_feedback)
    public void onViewClicked() {
        String content = etMsg.getText().toString();
        // An empty message gets a toast and nothing is sent; no dialog has been shown yet at this
        // point.
        if (isEmpty(content)) {
            showShortToast("请输入反馈意见");
            return;
        }
        // The contact value is not checked; whatever is typed, including nothing, is sent.
        String tel = etTel.getText().toString();
        // Both callbacks dismiss this dialog before doing anything else, so every outcome closes
        // it, including a null parse result.
        MyProgressDialog dialog = new MyProgressDialog(this, getResources().getString(R.string.hold_on));
        dialog.show();
        // Sends an empty first argument, then the contact, the message, the package name, the
        // version name and the Umeng channel. enqueue returns at once, and Retrofit on Android
        // delivers the callbacks on the main thread, which lets them touch views and show toasts.
        RetrofitUtil.getUserRequest().feedback("", tel, content, PackageUtil.getPackageName(this), PackageUtil.getVersionName(this), AnalyticsConfig.getChannel(this)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dialog.dismiss();
                try {
                    // Retrofit gives a null body for non-2xx responses. The resulting
                    // NullPointerException is caught below, as are read and JSON errors, and the
                    // user is told the submission failed.
                    String json = response.body().string();
                    LogUtil.e(json);
                    ResultEntity result = parseResult(json);
                    // A null result ends handling with no toast; the dialog is already closed and
                    // the typed message is kept.
                    if (result == null) return;
                    if (result.isSuccess()) {
                        etMsg.setText("");
                        showShortToast("提交成功，感谢您的宝贵意见！");
                        // Stores today's date from getCurrentTime_ymd under last_show_ad_time
                        // through MainUtil, and only after a successful submission.
                        MainUtil.getInstance().putString("last_show_ad_time", DateTimeUtil.getCurrentTime_ymd());
                    } else {
                        String error = result.getError();
                        // Shows the server's error text when there is one, otherwise the generic
                        // failure toast.
                        showShortToast(isEmpty(error) ? "提交失败，请稍后重试" : error);
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast("提交失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure closes the dialog and tells the user. The typed message stays,
                // so the user can submit again.
                dialog.dismiss();
                showShortToast("提交失败，请稍后重试");
            }
        });
    }
}
