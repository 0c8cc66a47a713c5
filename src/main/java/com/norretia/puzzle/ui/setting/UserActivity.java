/*
 * Shows the user agreement screen: a title bar with a back arrow, bundled asset text shown
 * straight away, and a server request whose result either replaces that text or loads a page into
 * the web view. initHeaderView sets up the header and asset text. loadData issues the same
 * getXieyi request that PrivatePop makes and picks the inline or link form from the result.
 */
package com.norretia.puzzle.ui.setting;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BaseActivity;
import com.norretia.puzzle.base.ResultEntity;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.PackageUtil;
import com.norretia.puzzle.util.ScreenUtil;
import com.norretia.puzzle.util.StringUtil;
import com.norretia.puzzle.widget.TBSWebView;
import com.norretia.puzzle.widget.TitleBar;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.web_view)
    TBSWebView webView;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // Pushes the title bar down by the status bar height so the status bar does not cover it.
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("用户协议");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> {
            finish();
        });

        // The asset text is a placeholder until the server answers; every "xxxx" in it becomes the
        // app name.
        tvContent.setText(Html.fromHtml(StringUtil.initAssets(this, "user_content.txt")
                .replace("xxxx", getResources().getString(R.string.app_name))));
    }

    @Override
    protected void loadData() {
        // A missing body, malformed JSON, or a null user flag, text or link each ends in a caught,
        // printed exception, which leaves the asset text in place. An unsuccessful result also
        // changes nothing, and only a failed call shows a toast.
        RetrofitUtil.getUserRequest().getXieyi(PackageUtil.getPackageName(this)).enqueue(new Callback<ResponseBody>() {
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
                            XieyiEntity entity = (XieyiEntity) parseData(json, type);
                            if (entity == null) {
                                return;
                            }
                            // "1" means the agreement text is delivered inline, otherwise as a link
                            if (entity.getUser().equals("1")) {
                                tvContent.setText(Html.fromHtml(entity.getUsercontext()
                                        .replace("xxxx", getResources().getString(R.string.app_name))));
                            } else {
                                // On the link path the web view is made visible. The app name
                                // passes through StringUtil.encode before it replaces "xxxx" in
                                // the link, unlike the inline path, which inserts the name as is.
                                webView.setVisibility(View.VISIBLE);
                                webView.loadUrl(entity.getUserlink()
                                        .replace("xxxx", StringUtil.encode(getResources().getString(R.string.app_name))));
                            }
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
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.user_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }
}
