/*
 * Shows a web page in a TBSWebView under a title bar whose top margin is pushed below the status
 * bar. The page address arrives as the "url" intent extra, which GoodsDetailActivity fills with a
 * record's coupon share link.
 */
package com.norretia.puzzle.ui.shop;

import android.os.Bundle;

import butterknife.BindView;

import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BaseActivity;
import com.norretia.puzzle.util.ScreenUtil;
import com.norretia.puzzle.widget.TBSWebView;
import com.norretia.puzzle.widget.TitleBar;

public class GetCouponActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.web_view)
    TBSWebView webView;

    @Override
    protected int getLayoutRes() {
        return R.layout.get_coupon_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // The top margin equals the status bar height, so the title bar is not drawn underneath
        // the status bar.
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("商品详情");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> finish());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {
        String url=getIntent().getStringExtra("url");
        // A missing extra becomes empty so the prefix check cannot throw. An empty or missing
        // value therefore loads just "https:".
        if(url==null)url="";
        // Protocol-relative links get an https scheme
        if(!url.startsWith("http"))url="https:"+url;
        webView.loadUrl(url);
    }

}
