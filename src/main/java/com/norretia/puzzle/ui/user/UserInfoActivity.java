package com.norretia.puzzle.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BaseActivity2;
import com.norretia.puzzle.base.MyApp;
import com.norretia.puzzle.databinding.UserInfoActivityBinding;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.ui.setting.UserCancelInfoPop;
import com.norretia.puzzle.ui.setting.UserCancelPop;
import com.norretia.puzzle.util.GsonUtil;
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
 * 账户信息: the logged-in user's head, id, nickname and phone, with the ways to change the
 * nickname, phone and password, to log out and to delete the account.
 */
public class UserInfoActivity extends BaseActivity2 {

    UserInfoActivityBinding binding;

    /**
     * The profile last loaded; null until the first load succeeds, and the edit screens do not
     * open before that.
     */
    private UserInfoEntity mData;

    @Override
    protected View getLayoutRes() {
        binding = UserInfoActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // The title bar comes from an include without an id, so the binding has no field for it.
        TitleBar titleBar = binding.getRoot().findViewById(R.id.title_bar);
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("账户信息");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> finish());
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also after the nickname and phone screens, so their changes show here.
        loadUserInfo();
    }

    @Override
    protected void onViewClicked() {
        binding.llNickname.setOnClickListener(v -> {
            if (mData != null) {
                startActivity(new Intent(this, UserNameActivity.class).putExtra("data", mData));
            }
        });
        binding.llPhone.setOnClickListener(v -> {
            if (mData != null) {
                startActivity(new Intent(this, UserPhoneActivity.class).putExtra("data", mData));
            }
        });
        // PwdActivity rebuilds a password-less account's password from the username.
        binding.tvPwd.setOnClickListener(v -> {
            if (mData != null) {
                startActivity(new Intent(this, PwdActivity.class).putExtra("data", mData.getUsername()));
            }
        });
        binding.tvLogout.setOnClickListener(v -> {
            MainUtil.getInstance().putString("token", "");
            finish();
        });
        binding.tvCancel.setOnClickListener(v -> cancelAccount());
    }

    /**
     * First the notice about what deleting means; agreeing to it opens the confirmation. Once the
     * account is deleted (UserCancelPop has then cleared the token) this screen closes.
     */
    private void cancelAccount() {
        UserCancelInfoPop infoPop = new UserCancelInfoPop(this);
        infoPop.setOnClose(() -> {
            UserCancelPop cancelPop = new UserCancelPop(this);
            cancelPop.setOnClose(this::finish);
            cancelPop.showPopupWindow();
        });
        infoPop.showPopupWindow();
    }

    private void loadUserInfo() {
        RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(this), MainUtil.getInstance().getString("token")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String data = response.body().string();
                    LogUtil.e(data);
                    UserInfoEntity entity = GsonUtil.getInstance().fromJson(data, UserInfoEntity.class);
                    if (entity.getStatus() == 0) {
                        mData = entity;
                        showUserInfo(entity);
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

    private void showUserInfo(UserInfoEntity entity) {
        binding.tvId.setText(entity.getUid());
        binding.tvNickname.setText(isEmpty(entity.getName()) ? "未设置" : entity.getName());
        binding.tvPhone.setText(isEmpty(entity.getTel()) ? "未绑定" : entity.getTel());
        // The application context, so a reply that comes after this screen closed still loads
        // safely. An empty URL fails and shows the default head.
        Glide.with(MyApp.getContext()).load(entity.getUserpic())
                .placeholder(R.mipmap.default_head)
                .error(R.mipmap.default_head)
                .into(binding.imgUserHead);
    }
}
