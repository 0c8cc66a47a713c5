/*
 * Shows the privacy policy. At setup it fills the text view from the bundled private_content.txt
 * asset, with every "xxxx" replaced by the app name, and then loadData asks the server for the
 * policy of this package. If the server reports success and the yinsi field is "1", the text is
 * replaced by the returned yinsicontext. For any other yinsi value, the web view is made visible
 * and loads the returned yinsilink.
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

/**
 * 隐私政策
 */
public class PrivateActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.web_view)
    TBSWebView webView;

    @Override
    protected int getLayoutRes() {
        return R.layout.private_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("隐私政策");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> finish());
        // The asset text is parsed as HTML, so its markup is rendered rather than shown, and it
        // stays on screen unless the server reply replaces it.
        tvContent.setText(Html.fromHtml(StringUtil.initAssets(this, "private_content.txt").replace("xxxx", getResources().getString(R.string.app_name))));
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {
        // Only the package name is sent. If the call fails, or its result cannot be used, the
        // asset text set above remains.
        RetrofitUtil.getUserRequest().getXieyi(PackageUtil.getPackageName(this)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    ResultEntity result = parseResult(json);
                    // A null result, an unsuccessful result and any caught exception all leave the
                    // asset text in place without a toast.
                    if (result == null) return;
                    if (result.isSuccess()) {
                        // The anonymous TypeToken subclass captures XieyiEntity as the target type
                        // for parseData.
                        Type type = new TypeToken<XieyiEntity>() {
                        }.getType();
                        XieyiEntity data = (XieyiEntity) parseData(json, type);
                        if (data == null) return;
                        // A null yinsi throws NullPointerException here, which the catch below
                        // absorbs, so the asset text stays.
                        if (data.getYinsi().equals("1")) {
                            tvContent.setText(Html.fromHtml(data.getYinsicontext().replace("xxxx", getResources().getString(R.string.app_name))));
                        } else {
                            webView.setVisibility(View.VISIBLE);
                            // The link gets the app name passed through StringUtil.encode before
                            // it replaces "xxxx", while the text branch inserts the plain name.
                            webView.loadUrl(data.getYinsilink().replace("xxxx", StringUtil.encode(getResources().getString(R.string.app_name))));
                        }
                    } else {
                        String error = result.getError();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Only transport-level failures reach this toast; a server reply that is not a
                // success stays silent.
                showShortToast(R.string.load_result_fail);
            }
        });
    }
}
