/*
 * Shows a centred consent popup sized to 80% of the screen. It first renders agreement text and a
 * built-in list of permission entries from bundled assets, then replaces both with the server's
 * version once a request for the agreement data succeeds. A ViewFlipper switches between the
 * agreement page and the permission list, and two links open separate activities for the full user
 * and privacy agreements. The agree and disagree buttons report to an optional OnClose listener,
 * and agreeing also writes false under the "show_private" key through MainUtil before the popup
 * closes.
 */
package com.norretia.puzzle.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BasePop;
import com.norretia.puzzle.base.ResultEntity;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.MainUtil;
import com.norretia.puzzle.util.PackageUtil;
import com.norretia.puzzle.util.ScreenUtil;
import com.norretia.puzzle.util.StringUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrivatePop extends BasePop {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.view_flipper)
    ViewFlipper viewFlipper;

    /**
     * Rows shown in the permission list; this starts as the built-in entries and is swapped for
     * the server's list by setData.
     */
    private List<PrivateEntity> mData;
    public OnClose onClose;
    /**
     * Stays true until the first tap on disagree, and is never set back, so only that one tap is
     * turned into a warning.
     */
    private boolean isFirst = true;

    public PrivatePop(Context context) {
        super(context);

        setPopupGravity(Gravity.CENTER);
        // Each side is 80% of the matching screen dimension, truncated by the int cast: a 2000 px
        // tall screen gives 1600, and a 1999 px one gives 1599.2 and so 1599.
        setHeight((int) (ScreenUtil.getScreenHeight(context) * 0.8));
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.8));

        setBackground(R.color.black_t50);
        // The views are used right after super(context), so BasePop's constructor must already
        // have inflated and bound them. Each "xxxx" in the asset text becomes the app name, and
        // the title's line breaks are stripped.
        tvTitle.setText(StringUtil.initAssets(context, "private_pop_title.txt")
                .replace("xxxx", context.getResources().getString(R.string.app_name)).replace("\n", ""));
        tvContent.setText(Html.fromHtml(StringUtil.initAssets(context, "private_pop_content.txt")
                .replace("xxxx", context.getResources().getString(R.string.app_name))));

        // Eight fallback entries, each a permission title and its purpose. They are shown until
        // the server data arrives and are kept if it never does.
        mData = new ArrayList<>(Arrays.asList(
                new PrivateEntity("查看wifi状态、获取完全的网络访问权限（INTERNET）",
                        "为了实现从服务器将最新隐私政策加载至本地、用户登录、用户信息记录、同步等功能我们需要获取网络访问权限。同时保存数据需要网络访问权限的功能，需要查看WiFi连接权限。此为必要权限，申请时未授权会影响信息记录同步功能。"),
                new PrivateEntity("读取、修改、删除储存卡中的内容（WRITE_EXTERNAL_STORAGE、READ_EXTERNAL_STORAGE）",
                        "主要用于用户保存以及读取用户的信息；修改个人头像时需从相册选择图片，也需要该权限。此为必要权限，申请时未授权会影响会影响信息记录和头像更换功能。"),
                new PrivateEntity("获取用户设备的唯一设备识别码（IMEI/Mac/android ID/IDFA/OPENUDID/GUID）",
                        "获取用户设备的唯一设备识别码（IMEI/Mac/android ID/IDFA/OPENUDID/GUID），主要用于友盟SDK统计新增及活跃用户。同时穿山甲SDK、优量汇SDK需要此权限实现广告归因、剔除作弊设备功能。此为非必要权限，申请时您可以拒绝授权。"),
                new PrivateEntity("访问确切位置信息（使用GPS和网络进行定位）",
                        "穿山甲SDK、优量汇SDK所需要的权限，识别广告优选驻地 加强安全性需要确切的位置信息。此为非必要权限，申请时您可以拒绝授权。"),
                new PrivateEntity("访问大致位置信息（使用网络进行定位）",
                        "用于友盟SDK实现反舞弊功能，并且校正用户的地域分布数据，使报表数据更加准确。同时穿山甲SDK、优量汇SDK也需要此权限实现广告投放合作、广告图片及文字内容预加载，保存至本地及读取使用。此为非必要权限，申请时您可以拒绝授权。"),
                new PrivateEntity("读取手机型号和系统版本",
                        "本应用与华为运动健康进行了深度合作，接入华为账号登陆sdk需要授予该权限，用户可通过授予查看手机型号、系统版本、系统信息的权限获得华为官方的步数信息统计。同时为了实现完善的UI适配，避免按键漂移、显示不全影响您体验的情况出现，我们需要获取您的设备信息。此为必要权限，申请时未授权会影响信息记录功能。"),
                new PrivateEntity("相机",
                        "为了实现用户登录、用户信息同步等功能我们需要获取网络访问权限"),
                new PrivateEntity("读取已安装应用软件列表",
                        "用于腾讯第三方认证，用户可以使用微信登陆功能，穿山甲将通过此权限在Android R系统上判定广告对应的应用是否在用户的app上安装，避免投放错误的广告，以此提高用户的广告体验（QUERY_ALL_PACKAGES）。此为非必要权限，申请时您可以拒绝授权。")
        ));

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new PrivateAdapter(R.layout.private_item, mData));

        // The request is started last so the list and text above are already in place before any
        // response can overwrite them.
        loadData();
    }

    /**
     * Fetches the agreement data for this app's package name asynchronously. A missing body,
     * malformed JSON, or a null field reached inside setData is caught and only printed. An
     * unsuccessful result or a failed call leaves the built-in text and list untouched.
     */
    private void loadData() {
        RetrofitUtil.getUserRequest().getXieyi(PackageUtil.getPackageName(context)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);

                    ResultEntity result = parseResult(json);
                    if (result != null) {
                        if (result.isSuccess()) {
                            Type type = new TypeToken<XieyiEntity>() {
                            }.getType();
                            // parseResult and parseData are inherited helpers; a null entity ends
                            // processing without touching any view.
                            XieyiEntity entity = (XieyiEntity) parseData(json, type);
                            if (entity == null) {
                                return;
                            }
                            setData(entity);
                        } else {
                            result.getError();
                        }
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
     * Replaces the content text, again putting the app name in place of "xxxx". It then points
     * mData at the server's permission list and installs a new adapter over it, so the built-in
     * entries are no longer shown.
     */
    private void setData(XieyiEntity entity) {
        tvContent.setText(Html.fromHtml(entity.getMiaoshu()
                .replace("xxxx", context.getResources().getString(R.string.app_name))));

        mData = entity.getQxcontext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new PrivateAdapter(R.layout.private_item, mData));
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.private_pop);
    }

    /**
     * One handler serves all six clickable views, which it tells apart by id.
     */
    @OnClick({R.id.img_back, R.id.tv_permissions, R.id.tv_user_agreement, R.id.tv_private_agreement, R.id.tv_disagree, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Back slides the previous page in from the left. ViewFlipper wraps around, so on
                // the first page this moves to the last one.
                viewFlipper.setInAnimation(context, R.anim.anim_left_in);
                viewFlipper.setOutAnimation(context, R.anim.anim_right_out);
                viewFlipper.showPrevious();
                break;
            case R.id.tv_permissions:
                // Opens the next page, which holds the permission list, sliding it in from the
                // right.
                viewFlipper.setInAnimation(context, R.anim.anim_right_in);
                viewFlipper.setOutAnimation(context, R.anim.anim_left_out);
                viewFlipper.showNext();
                break;
            case R.id.tv_user_agreement:
                Intent userIntent = new Intent(getContext(), UserActivity.class);
                getContext().startActivity(userIntent);
                break;
            case R.id.tv_private_agreement:
                Intent privateIntent = new Intent(getContext(), PrivateActivity.class);
                getContext().startActivity(privateIntent);
                break;
            case R.id.tv_disagree:
                // The first refusal only warns; the second one closes the popup
                if (isFirst) {
                    isFirst = false;
                    showShortToast("您没有同意用户协议和隐私政策，将不能使用本应用哦~");
                } else {
                    // The popup is dismissed before the listener is told, so disagree() runs after
                    // dismissal has started.
                    dismiss();
                    if (onClose != null) {
                        onClose.disagree();
                    }
                }
                break;
            case R.id.tv_agree:
                // The listener hears agree() before the flag is stored and the popup is dismissed.
                if (onClose != null) {
                    onClose.agree();
                }
                // Storing "show_private" as false is the only lasting effect in this handler; the
                // disagree path stores nothing.
                MainUtil.getInstance().putBoolean("show_private", false);
                dismiss();
                break;
        }
    }

    public void setOnClose(OnClose onClose) {
        this.onClose = onClose;
    }

    @Override
    public boolean onOutSideTouch() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Receives the user's final choice. Both call sites check for null, so with no listener set
     * both choices only close the popup or warn.
     */
    public interface OnClose {
        void disagree();
        void agree();
    }
}
