/*
 * Shows a shop screen. It has a title bar with a back arrow, a scrollable tab strip, and a
 * ViewPager with one goods page per fixed category name. All of the setup runs in initHeaderView:
 * it places the title bar, fills the pager through PagerAdapter, and then links the tabs to the
 * pager.
 */
package com.norretia.puzzle.ui.shop;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BaseActivity;
import com.norretia.puzzle.util.ScreenUtil;
import com.norretia.puzzle.widget.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.shop_fragment;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // The top margin is pushed down by the status bar height so the title bar isn't drawn
        // under it after setBackgroundStatusBar().
        ScreenUtil.setMargins(titleBar,0, ScreenUtil.getStatusHeight(this),0,0);
        titleBar.setTitleText("美颜商城");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> finish());
        // These ten entries are both the page arguments and the tab labels, in this order, so the
        // first entry is the page opened by setCurrentItem(0).
        List<String> list=new ArrayList<>(Arrays.asList("口红","隔离","粉底","眼影","遮瑕","定妆","面膜","水乳","防晒霜","腮红"));
        PagerAdapter adapter=new PagerAdapter(getSupportFragmentManager(),list);
        viewPager.setAdapter(adapter);
        // The tabs are linked inside post(), which runs after the current layout pass, when the
        // pager already has its adapter; setupWithViewPager then builds the tabs from the
        // adapter's page titles.
        tabLayout.post(() -> {
            tabLayout.setupWithViewPager(viewPager);
        });
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void setData() {

    }
}
