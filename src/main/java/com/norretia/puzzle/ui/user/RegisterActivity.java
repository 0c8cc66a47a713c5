/*
 * Registers a new account and signs the user in right away, using one of two paths chosen by
 * check(). The register button is enabled only once the username has six or more characters.
 * Tapping the privacy checkbox image toggles isAgree, which must be true to proceed. If the
 * password field is hidden or blank, loginNoPwd sends the username along with the username passed
 * twice through MD5Util.encode as its password; otherwise register sends the typed password. Both
 * paths read the device id saved under "device_id", and on status 0 they save the returned uid as
 * "token", return RESULT_OK to the caller and close.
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
import com.norretia.puzzle.databinding.RegisterActivityBinding;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.ui.ad.ad.BannerInfoAD;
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

public class RegisterActivity extends BaseActivity2 {

    RegisterActivityBinding binding;

    /**
     * Whether the user accepted the privacy policy and user agreement. It starts false and flips
     * on each tap of imgPrivate, so the first tap means agreement.
     */
    private boolean isAgree = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen creates a banner in the container.
        new BannerInfoAD(this, "YOUR_BANNER_AD_ID", binding.container);
    }

    @Override
    protected View getLayoutRes() {
        binding = RegisterActivityBinding.inflate(getLayoutInflater());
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
        setStatusBar(getResources().getColor(R.color.white));
        ScreenUtil.setMargins(binding.flTitle, 0, ScreenUtil.getStatusHeight(this), 0, 0);

        // Called here and again whenever a submit finds no saved device id. Its return value is
        // not used.
        MobileInfoUtil.getDeviceId();

        // Stays disabled until afterTextChanged sees at least six characters. For example, five
        // characters keep it off, a sixth turns it on, and deleting back to five turns it off
        // again.
        binding.tvRegister.setEnabled(false);

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 6) {
                    binding.tvRegister.setEnabled(true);
                } else {
                    binding.tvRegister.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void onViewClicked() {
        // Both the back arrow and the login link just close this screen without setting a result.
        binding.imgBack.setOnClickListener(v -> finish());

        binding.imgPrivate.setOnClickListener(v -> {
            isAgree = !isAgree;
            if (isAgree) {
                binding.imgPrivate.setImageResource(R.drawable.ic_chose_s);
            } else {
                binding.imgPrivate.setImageResource(R.drawable.ic_chose);
            }
        });

        binding.tvLogin.setOnClickListener(v -> finish());

        binding.tvRegister.setOnClickListener(v -> check());

        binding.tvHideShowPwd.setOnClickListener(v -> {
            // The button's own label holds the show/hide state, so changing either label string
            // breaks this toggle.
            if (binding.tvHideShowPwd.getText().toString().equals("取消密码设置")) {
                // Hiding the field also makes check() ignore its contents, which sends the user
                // down the no-password path.
                binding.etPwd.setVisibility(View.GONE);
                binding.line.setVisibility(View.GONE);
                binding.tvHideShowPwd.setText("设置密码");
            } else {
                binding.etPwd.setVisibility(View.VISIBLE);
                binding.line.setVisibility(View.VISIBLE);
                binding.tvHideShowPwd.setText("取消密码设置");
            }
        });

        binding.tvPrivate.setOnClickListener(v -> startActivity(PrivateActivity.class));
        binding.tvUser.setOnClickListener(v -> startActivity(UserActivity.class));
    }

    private void check() {
        if (!isAgree) {
            // Checked before the username, so without agreement no other validation message
            // appears.
            showShortToast("您必须同意隐私政策和用户协议才能登录");
            return;
        }

        String username = binding.etName.getText().toString();
        // A hidden field counts as empty even if text was typed into it before it was hidden.
        String pwd = binding.etPwd.getVisibility() == View.VISIBLE ? binding.etPwd.getText().toString() : "";
        if (isEmpty(username)) {
            showShortToast("请输入用户名");
            return;
        }
        if (isEmpty(pwd)) {
            // The no-password path derives its password from the username. For example, the name
            // "puzzle1" is sent as MD5Util.encode(MD5Util.encode("puzzle1")).
            loginNoPwd(username, MD5Util.encode(MD5Util.encode(username)));
        } else {
            register(username, pwd);
        }
    }

    private void loginNoPwd(String username, String pwd) {
        String deviceId = MainUtil.getInstance().getString("device_id");
        // Without a saved device id nothing is sent. The lookup is requested again, and the user
        // has to tap register once more.
        if (isEmpty(deviceId)) {
            showShortToast("获取设备号失败，请稍候重试");
            MobileInfoUtil.getDeviceId();
            return;
        }

        RetrofitUtil.getUserRequest()
                .registerNoPwd("nologin", PackageUtil.getPackageName(this), username, pwd, deviceId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String result = response.body().string();

                            Type type = new TypeToken<LoginEntity>() {}.getType();
                            LoginEntity entity = GsonUtil.getInstance().fromJson(result, type);
                            // Status 0 means success. Any other status shows the server's msg.
                            if (entity.getStatus() == 0) {
                                // The uid is stored under "token", the same key PwdActivity's
                                // resetPwd reads from MainUtil.
                                MainUtil.getInstance().putString("token", entity.getUid());
                                showShortToast("注册登录成功");
                                Intent intent = new Intent();
                                // RESULT_OK with an empty intent tells the screen that started
                                // this one that a session now exists.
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
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    /**
     * Same flow as loginNoPwd, except it sends the typed password unchanged under the "regist"
     * action. The reply is handled the same way.
     */
    private void register(String username, String pwd) {
        String deviceId = MainUtil.getInstance().getString("device_id");
        if (isEmpty(deviceId)) {
            showShortToast("获取设备号失败，请稍候重试");
            MobileInfoUtil.getDeviceId();
            return;
        }

        RetrofitUtil.getUserRequest()
                .register("regist", PackageUtil.getPackageName(this), username, pwd, deviceId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String result = response.body().string();

                            Type type = new TypeToken<LoginEntity>() {}.getType();
                            LoginEntity entity = GsonUtil.getInstance().fromJson(result, type);
                            if (entity.getStatus() == 0) {
                                MainUtil.getInstance().putString("token", entity.getUid());
                                showShortToast("注册登录成功");
                                Intent intent = new Intent();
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
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }
}
