/*
 * Lets the user change the nickname: the profile comes in as the "data" extra and its current name
 * fills the field. 完成 trims the input, rejects an empty result and sends an "update" with the
 * other profile fields taken unchanged from that profile. The screen closes on success; otherwise
 * the server's error is shown as a toast. The widget fields are filled by ButterKnife from their
 * ids before initHeaderView uses them.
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
import com.norretia.puzzle.widget.TitleBar;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 昵称设置
 */
public class UserNameActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_nickname)
    EditText etNickname;

    /**
     * The profile from the "data" extra. The update resends all of it with only the name changed,
     * so nothing is sent while it is null.
     */
    private UserInfoEntity mData;

    @Override
    protected int getLayoutRes() {
        return R.layout.user_name_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);

        // getSerializableExtra returns null when the extra is missing; the field then stays empty
        // and 完成 does nothing.
        mData = (UserInfoEntity) getIntent().getSerializableExtra("data");
        if (mData != null) {
            etNickname.setText(mData.getName());
        }

        titleBar.setTitleText("设置昵称");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> finish());
        titleBar.isShowRightTextView(true);
        titleBar.setRightText("完成");
        titleBar.setOnRightClickListener(view -> {
            if (mData == null) {
                return;
            }
            // Trimmed first, so an input of only spaces becomes "" and is rejected below rather
            // than sent.
            String name = etNickname.getText().toString().trim();
            if (isEmpty(name)) {
                showShortToast("请输入昵称");
                return;
            }
            updateUserInfo(name);
        });
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * The clear button only empties the field; nothing is sent until 完成.
     */
    @OnClick(R.id.img_clear)
    public void onViewClicked() {
        etNickname.setText("");
    }

    /**
     * On success the screen closes; the account screen reloads the profile when it comes back.
     */
    private void updateUserInfo(String nickName) {
        // The token from the prefs names the account. Sex, head URL and phone are copied from
        // mData, so the server gets them as they were and only the nickname changes.
        Call<ResponseBody> call = RetrofitUtil.getUserRequest()
                .updateUserInfo("update", PackageUtil.getPackageName(this), MainUtil.getInstance().getString("token"),
                        mData.getSex(), mData.getUserpic(), nickName, mData.getTel());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body (non-2xx) or an unparsable reply ends in the catch, logged only.
                    String result = response.body().string();
                    LogUtil.e(result);
                    // parseResult comes from the base activity and turns the raw reply into
                    // success or an error text.
                    ResultEntity entity = parseResult(result);
                    if (entity.isSuccess()) {
                        showShortToast("修改成功");
                        // The account screen reloads in onResume, so it shows the new name once
                        // this screen closes.
                        finish();
                    } else {
                        showShortToast(entity.getError());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Only a transport failure (no reply at all) shows this toast; an unreadable reply
                // is just logged.
                showShortToast(R.string.load_result_fail);
            }
        });
    }
}
