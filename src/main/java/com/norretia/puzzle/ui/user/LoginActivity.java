/*
 * Runs the login screen, which signs in either with account and password or, when the password
 * field is empty, through a passwordless register-and-login request tied to the stored device ID.
 * The login button stays disabled until the account has at least six characters. check also
 * refuses to continue until the agreement toggle is on. Both requests parse the reply into
 * LoginEntity. On status 0 they save its uid under "token" in MainUtil and close; only the
 * passwordless path also sets RESULT_OK. Registration is opened for result, so a successful
 * registration closes this screen too.
 */
package com.norretia.puzzle.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BaseActivity2;
import com.norretia.puzzle.databinding.LoginActivityBinding;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.ui.ad.ad.BannerInfoAD;
import com.norretia.puzzle.ui.setting.FeedbackActivity;
import com.norretia.puzzle.ui.setting.PrivateActivity;
import com.norretia.puzzle.ui.setting.UserActivity;
import com.norretia.puzzle.util.GsonUtil;
import com.norretia.puzzle.util.MD5Util;
import com.norretia.puzzle.util.MainUtil;
import com.norretia.puzzle.util.MobileInfoUtil;
import com.norretia.puzzle.util.PackageUtil;
import com.norretia.puzzle.util.ScreenUtil;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity2 {
    LoginActivityBinding binding;
    /**
     * Flipped by the imgPrivate tap and starts false on each launch. check stops before reading
     * any input while it is false.
     */
    private boolean isAgree = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a new BannerInfoAD is created into binding.container each time
        // the screen comes back.
        new BannerInfoAD(this, "50374", binding.container);
    }

    @Override
    protected View getLayoutRes() {
        // binding is assigned only here. onResume, initHeaderView and onViewClicked all read it,
        // so this must run before any of them.
        binding = LoginActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setStatusBar(getResources().getColor(R.color.white));
        ScreenUtil.setMargins(binding.flTitle, 0, ScreenUtil.getStatusHeight(this), 0, 0);

        // The button starts disabled. Only the watcher below enables it.
        binding.tvLogin.setEnabled(false);

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Six characters is the threshold. For example, "abcde" keeps the button off, a
                // sixth character turns it on, and deleting back to five turns it off again.
                if (s.length() >= 6) {
                    binding.tvLogin.setEnabled(true);
                } else {
                    binding.tvLogin.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void onViewClicked() {
        binding.imgBack.setOnClickListener(v -> finish());
        binding.imgPrivate.setOnClickListener(v -> {
            // The tap only flips the flag and swaps the icon. The flag is checked later, in check.
            isAgree = !isAgree;
            if (isAgree) {
                binding.imgPrivate.setImageResource(R.drawable.ic_chose_s);
            } else {
                binding.imgPrivate.setImageResource(R.drawable.ic_chose);
            }
        });
        binding.tvForget.setOnClickListener(v -> startActivity(FeedbackActivity.class));
        binding.tvLogin.setOnClickListener(v -> check());
        // Started for result with REGISTER_CODE, so onActivityResult can close this screen once
        // registration returns RESULT_OK.
        binding.tvRegister.setOnClickListener(v -> startActivityForResult(RegisterActivity.class, REGISTER_CODE));
        binding.tvPrivate.setOnClickListener(v -> startActivity(PrivateActivity.class));
        binding.tvUser.setOnClickListener(v -> startActivity(UserActivity.class));
    }

    private void check() {
        // The order of these checks matters. The agreement check comes first, so no request is
        // sent without it. An empty account then stops with a prompt, and an empty password picks
        // the passwordless path.
        if (!isAgree) {
            showShortToast("您必须同意隐私政策和用户协议才能登录");
            return;
        }
        String account = binding.etName.getText().toString();
        String password = binding.etPwd.getText().toString();
        if (isEmpty(account)) {
            showShortToast("请输入用户名");
            return;
        }
        if (isEmpty(password)) {
            // The value sent in place of a password is the account run through MD5Util.encode
            // twice.
            loginNoPwd(account, MD5Util.encode(MD5Util.encode(account)));
        } else {
            login(account, password);
        }
    }

    private void loginNoPwd(String account, String noPassword) {
        String deviceId = MainUtil.getInstance().getString("device_id");
        // With no stored device_id, the request is not sent. getDeviceId is called and the user is
        // told to retry, but this method does not retry by itself.
        if (isEmpty(deviceId)) {
            showShortToast("获取设备号失败，请稍候重试");
            MobileInfoUtil.getDeviceId();
            return;
        }

        RetrofitUtil.getUserRequest().registerNoPwd("nologin", PackageUtil.getPackageName(this), account, noPassword, MainUtil.getInstance().getString("device_id")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Retrofit gives a null body for non-success HTTP codes. The resulting
                    // NullPointerException, like unreadable or malformed JSON, ends in the generic
                    // failure toast in the catch below.
                    String data = response.body().string();
                    Type type = new TypeToken<LoginEntity>() {
                    }.getType();
                    LoginEntity entity = GsonUtil.getInstance().fromJson(data, type);
                    if (entity.getStatus() == 0) {
                        // The uid is what gets saved as the token. MyActivity treats a non-empty
                        // "token" as logged in.
                        MainUtil.getInstance().putString("token", entity.getUid());
                        showShortToast("注册登录成功");
                        Intent intent = new Intent();
                        // RESULT_OK tells a caller that started this screen for result that a
                        // login happened. The password path below finishes without setting any
                        // result.
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        showShortToast(entity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.load_result_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network errors and cancelled calls land here with the same generic message as
                // parse failures.
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    private void login(String account, String password) {
        RetrofitUtil.getUserRequest().login("login", PackageUtil.getPackageName(this), account, password).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String data = response.body().string();
                    Type type = new TypeToken<LoginEntity>() {
                    }.getType();
                    LoginEntity entity = GsonUtil.getInstance().fromJson(data, type);
                    if (entity.getStatus() == 0) {
                        MainUtil.getInstance().putString("token", entity.getUid());
                        showShortToast("登录成功");
                        // Unlike loginNoPwd, this finishes without calling setResult.
                        finish();
                    } else {
                        showShortToast(entity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.load_result_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    /**
     * The request code for RegisterActivity, matched in onActivityResult.
     */
    private static int REGISTER_CODE = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold. A cancelled registration, or a result from another request,
        // leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == REGISTER_CODE) {
            finish();
        }
    }
}
