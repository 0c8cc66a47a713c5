/*
 * Lets the user change the phone number of a user passed in the intent under "data", prefilling
 * the field with the current number. The title bar's right "完成" action validates the entered
 * number and then sends an update request that carries the user's existing gender, avatar URL and
 * name along with the new phone. The response body is parsed into a result entity and reported by
 * a toast: success, the server's error text, or a generic load-failure message for network, read
 * or parse errors.
 */
package com.norretia.puzzle.ui.user;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BaseActivity;
import com.norretia.puzzle.base.ResultEntity;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.MainUtil;
import com.norretia.puzzle.util.PackageUtil;
import com.norretia.puzzle.util.ScreenUtil;
import com.norretia.puzzle.util.StringUtil;
import com.norretia.puzzle.widget.TitleBar;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 手机号设置
 */
public class UserPhoneActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_phone)
    EditText etPhone;

    /**
     * Null when the intent has no "data" extra; in that case the done action and updateUserInfo
     * both return without doing anything.
     */
    private UserInfoEntity mData;

    @Override
    protected int getLayoutRes() {
        return R.layout.user_phone_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // Pushes the title bar down by the status-bar height, so it sits below the status bar
        // prepared by the previous call.
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);

        mData = (UserInfoEntity) getIntent().getSerializableExtra("data");
        if (mData != null) {
            etPhone.setText(mData.getTel());
        }

        titleBar.setTitleText("设置手机号");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> finish());
        titleBar.isShowRightTextView(true);
        titleBar.setRightText("完成");
        titleBar.setOnRightClickListener(view -> {
            // Without a user there are no current gender, avatar or name values to send, so the
            // tap is ignored.
            if (mData == null) {
                return;
            }
            String phone = etPhone.getText().toString();
            // An invalid number stops here with a toast, so no request is sent.
            if (!StringUtil.isPhoneNumberValid(phone)) {
                showShortToast("请输入正确的手机号");
                return;
            }
            // Only the phone comes from the form; the other three values are read from mData, so
            // the request carries the user's current values for them.
            updateUserInfo(mData.getSex(), mData.getUserpic(), mData.getName(), phone);
        });
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Bound by the generated binding class, which calls this through a debouncing listener on
     * img_clear.
     */
    @OnClick(R.id.img_clear)
    public void onViewClicked() {
        etPhone.setText("");
    }

    /**
     * Sends action "update" with the app's package name and the "token" string from MainUtil, then
     * handles the result asynchronously through enqueue.
     */
    private void updateUserInfo(int gender, String headImgUrl, String nickName, String phone) {
        if (mData == null) {
            return;
        }
        Call<ResponseBody> call = RetrofitUtil.getUserRequest()
                .updateUserInfo("update", PackageUtil.getPackageName(this), MainUtil.getInstance().getString("token"), gender, headImgUrl, nickName, phone);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // body() is null for non-2xx responses, and parsing can also yield null; the
                    // NullPointerException catch turns both into a logged stack trace and a
                    // failure toast.
                    String result = response.body().string();
                    LogUtil.e(result);
                    ResultEntity entity = parseResult(result);
                    if (entity.isSuccess()) {
                        showShortToast("修改成功");
                        loadData();
                    } else {
                        showShortToast(entity.getError());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.load_result_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failed call with no response at all shows the same generic message as a
                // response that cannot be read or parsed.
                showShortToast(R.string.load_result_fail);
            }
        });
    }
}
