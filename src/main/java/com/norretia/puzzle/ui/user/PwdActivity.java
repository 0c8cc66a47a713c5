/*
 * Lets the signed-in user change their password. Each of the three password fields has a checkbox
 * that switches it between masked and visible text. The confirm button checks that the new
 * password is filled in and typed the same twice, then calls resetPwd. resetPwd sends the package
 * name, the stored token, the new password and the old one to the server, and keeps the confirm
 * button disabled until a reply or failure arrives. The binding is created in getLayoutRes, so
 * that method has to run before any other method that reads it.
 */
package com.norretia.puzzle.ui.user;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonSyntaxException;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BaseActivity2;
import com.norretia.puzzle.base.ResultEntity;
import com.norretia.puzzle.databinding.PwdActivityBinding;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.MD5Util;
import com.norretia.puzzle.util.MainUtil;
import com.norretia.puzzle.util.PackageUtil;
import com.norretia.puzzle.util.ScreenUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PwdActivity extends BaseActivity2 {

    /**
     * Set by getLayoutRes and null until then.
     */
    PwdActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = PwdActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("修改密码");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> finish());

        showInput(binding.etOldPwd);
    }

    @Override
    protected void setData() {
    }

    @Override
    protected void onViewClicked() {
        setUI(binding.cbOldPwd, binding.etOldPwd);
        setUI(binding.cbPwd, binding.etPwd);
        setUI(binding.cbPwd2, binding.etPwd2);

        binding.tvSure.setOnClickListener(v -> {
            String oldPwd = binding.etOldPwd.getText().toString();
            String pwd = binding.etPwd.getText().toString();
            String pwd2 = binding.etPwd2.getText().toString();

            // Only the new password is required here. An empty old password is allowed and gets
            // replaced inside resetPwd.
            if (isEmpty(pwd)) {
                showShortToast("请填写新密码~");
                return;
            }

            if (isEmpty(pwd2)) {
                showShortToast("请填写新密码~");
                return;
            }

            // Exact, case-sensitive comparison with no trimming, so a trailing space makes the two
            // entries differ.
            if (!pwd.equals(pwd2)) {
                showShortToast("密码输入不一致，请重新输入~");
                return;
            }

            resetPwd(oldPwd, pwd);
        });
    }

    private void setUI(CheckBox cbOldPwd, EditText etOldPwd) {
        cbOldPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                etOldPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                etOldPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }

            // Changing the input type can move the cursor, so it is placed back after the last
            // character.
            etOldPwd.setSelection(etOldPwd.getText().toString().length());
        });
    }

    private void resetPwd(String oldPwd, String pwd) {
        // Disabled first so repeated taps cannot send overlapping requests. Both callbacks enable
        // it again.
        binding.tvSure.setEnabled(false);

        // A blank old-password field falls back to the intent extra "data", passed twice through
        // MD5Util.encode. An old password the user typed is sent as entered.
        if (isEmpty(oldPwd)) {
            String password = getIntent().getStringExtra("data");
            oldPwd = MD5Util.encode(MD5Util.encode(password));
        }

        final String data = oldPwd;

        RetrofitUtil.getUserRequest()
                .resetPwd("updatepass", PackageUtil.getPackageName(this),
                        MainUtil.getInstance().getString("token"), pwd, data)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Enabled again before parsing, so the button comes back even when reading
                        // or parsing the body throws.
                        binding.tvSure.setEnabled(true);
                        try {
                            String result = response.body().string();
                            LogUtil.e(result);
                            ResultEntity entity = parseResult(result);
                            // A null entity ends the handling here, with no toast from this
                            // method.
                            if (entity == null) {
                                return;
                            }

                            if (entity.isSuccess()) {
                                // The screen stays open after a successful change.
                                showShortToast("修改成功~");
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
                        binding.tvSure.setEnabled(true);
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }
}
