/*
 * Runs the profile screen, showing the user's name, avatar and a VIP badge next to links to other
 * screens. On each resume, loadData checks the stored token. Without a token it shows a login
 * prompt and the default avatar. With one it fetches user info, then VIP details for that uid and
 * gid, and adds a VIP icon beside the name when the level is above 3. initHeaderView asks
 * AdSwitchUtil whether to show the VIP entry. For users VipUtil reports as non-VIP, it also opens
 * VipInfoActivity at most once per calendar day, tracked by last_show_vip_time. All taps go
 * through the single onViewClicked switch.
 */
package com.norretia.puzzle.ui.user;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BaseActivity;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.ui.ad.ad.BannerAD;
import com.norretia.puzzle.ui.ad.util.AdSwitchUtil;
import com.norretia.puzzle.ui.ad.vip.VipInfoActivity;
import com.norretia.puzzle.ui.ad.vip.VipInfoEntity;
import com.norretia.puzzle.ui.ad.vip.VipUtil;
import com.norretia.puzzle.ui.image.ImageTypeActivity;
import com.norretia.puzzle.ui.img.ImgActivity;
import com.norretia.puzzle.ui.setting.FeedbackActivity;
import com.norretia.puzzle.ui.setting.PrivateActivity;
import com.norretia.puzzle.ui.setting.UserActivity;
import com.norretia.puzzle.ui.shop.ShopActivity;
import com.norretia.puzzle.util.DateTimeUtil;
import com.norretia.puzzle.util.GsonUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.LoginUtil;
import com.norretia.puzzle.util.MainUtil;
import com.norretia.puzzle.util.PackageUtil;
import com.norretia.puzzle.util.ScreenUtil;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyActivity extends BaseActivity {
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;

    @Override
    protected int getLayoutRes() {
        return R.layout.my_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setStatusBar(getResources().getColor(R.color.background_text));
        // Pushes the content down by the status bar height so it starts below that bar.
        ScreenUtil.setMargins(findViewById(R.id.ll_content), 0, ScreenUtil.getStatusHeight(this), 0, 0);
        tvAppVersion.setText("版本号  " + PackageUtil.getVersionName(this));

        // This only ever makes llVip visible. When the switch says not to show, the entry keeps
        // whatever visibility the layout gives it.
        new AdSwitchUtil(this, "50381", false, (entity, show) -> {
            if (show) {
                llVip.setVisibility(View.VISIBLE);
            }
        });
        // The two checks are nested. VipUtil decides VIP status first, and only a non-VIP result
        // queries the same switch again before possibly opening VipInfoActivity.
        new VipUtil(this, isVip -> {
            if (!isVip) {
                new AdSwitchUtil(this, "50381", false, (entity, show) -> {
                    if (show) {
                        //一天弹一次会员充值界面
                        if (!MainUtil.getInstance().getString("last_show_vip_time").equals(DateTimeUtil.getCurrentTime_ymd())) {
                            // The date is saved before the activity starts. So it opens on the
                            // first qualifying entry of a day and not again until the ymd string
                            // changes.
                            MainUtil.getInstance().putString("last_show_vip_time", DateTimeUtil.getCurrentTime_ymd());
                            startActivity(VipInfoActivity.class);
                        }
                    }
                });
            }
        });

        // Asks for phone-state and location permissions, and ignores the outcome. When a rationale
        // would be shown, the request is cancelled rather than continued.
        Dexter.withContext(getApplicationContext()).withPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {

            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.cancelPermissionRequest();
            }
        }).onSameThread().check();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means a return from login or profile editing refreshes the
        // name, avatar and badge.
        loadData();
        new BannerAD(this, "50376", (ViewGroup) findViewById(R.id.container));
    }

    @Override
    protected void loadData() {
        // An empty token means logged out. The name becomes a login prompt, any VIP icon from an
        // earlier load is removed by clearing the compound drawables, and the avatar falls back to
        // default.
        if (isEmpty(MainUtil.getInstance().getString("token"))) {
            tvName.setText("点我登录");
            tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            setUserHead(null);
        } else {
            RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(this), MainUtil.getInstance().getString("token")).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A null body on a non-success HTTP code throws NullPointerException,
                        // which is caught below along with IO and JSON errors.
                        String data = response.body().string();
                        LogUtil.e(data);
                        Type type = new TypeToken<UserInfoEntity>() {
                        }.getType();
                        UserInfoEntity entity = GsonUtil.getInstance().fromJson(data, type);
                        if (entity.getStatus() == 0) {
                            // An empty name falls back to a label built from the uid. For example,
                            // uid 42 shows the prefix followed by 42.
                            if (isEmpty(entity.getName())) {
                                tvName.setText("用户" + entity.getUid());
                            } else {
                                tvName.setText(entity.getName());
                            }
                            setUserHead(entity);
                            // The VIP lookup needs the uid and gid from this reply, so it can only
                            // start after user info succeeds.
                            getVipInfo(entity);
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

    private void getVipInfo(UserInfoEntity entity) {
        RetrofitUtil.getUserRequest().getVipInfoDetail(entity.getUid(), entity.getGid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String data = response.body().string();
                    LogUtil.e(data);
                    // Parsed by class here. Gson returns null for an empty body, which the check
                    // below guards against.
                    VipInfoEntity entity = GsonUtil.getInstance().fromJson(data, VipInfoEntity.class);
                    if (entity != null) {
                        if (entity.getStatus() == 0) {
                            // Only levels above 3 add the badge: level 4 shows it and level 3 does
                            // not. Nothing in this method removes a badge that is already set.
                            if (entity.getDengji() > 3) {
                                tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_vip_bar, 0);
                            }
                        }
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    // Parse failures here are only logged. The other requests also show the
                    // failure toast.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    private void setUserHead(UserInfoEntity entity) {
        // A null entity is the logged-out case from loadData.
        if (entity == null) {
            Glide.with(this).load(R.mipmap.default_head).into(imgHead);
            return;
        }
        if (isEmpty(entity.getUserpic())) {
            Glide.with(this).load(R.mipmap.default_head).into(imgHead);
        } else {
            // The placeholder covers the time while the image loads, and the error image covers a
            // URL that fails, so either way the default head is shown.
            Glide.with(this).load(entity.getUserpic())
                    .placeholder(R.mipmap.default_head)
                    .error(R.mipmap.default_head).into(imgHead);
        }
    }

    @Override
    protected void setData() {

    }

    /**
     * A tap does something only if its ID is listed here and also has a case below. All nine
     * listed IDs have one.
     */
    @OnClick({R.id.img_close, R.id.ll_head, R.id.ll_vip, R.id.tv_img, R.id.tv_img_web, R.id.tv_shop, R.id.tv_private_agreement, R.id.tv_user_agreement, R.id.tv_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.ll_head:
                // Opens UserInfoActivity only when LoginUtil.isLogin returns true.
                if (LoginUtil.isLogin(this)) {
                    startActivity(UserInfoActivity.class);
                }
                break;
            case R.id.ll_vip:
                startActivity(VipInfoActivity.class);
                break;
            case R.id.tv_img:
                startActivity(ImageTypeActivity.class);
                break;
            case R.id.tv_img_web:
                startActivity(ImgActivity.class);
                break;
            case R.id.tv_shop:
                startActivity(ShopActivity.class);
                break;
            case R.id.tv_feedback:
                startActivity(FeedbackActivity.class);
                break;
            case R.id.tv_private_agreement:
                startActivity(PrivateActivity.class);
                break;
            case R.id.tv_user_agreement:
                startActivity(UserActivity.class);
                break;
        }
    }
}
