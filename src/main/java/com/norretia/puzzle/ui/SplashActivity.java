/*
 * Launch screen. It shows a privacy popup while the "show_private" preference is true (the
 * default), then starts the launcher ad. If the ad reports skip, the activity redirects at once;
 * if it reports no ad, a redirect is scheduled after 2 seconds. The redirect opens MainActivity
 * unless the intent extra "data" is 1, then finishes. Pause, resume and destroy are forwarded to
 * the ad, and destroy also cancels any pending redirect.
 */
package com.norretia.puzzle.ui;

import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BaseActivity;
import com.norretia.puzzle.base.MyApp;
import com.norretia.puzzle.ui.ad.ad.LauncherAD;
import com.norretia.puzzle.ui.setting.PrivatePop;
import com.norretia.puzzle.util.MainUtil;

public class SplashActivity extends BaseActivity {
    /**
     * Delay in milliseconds before redirecting when no ad is shown: 2 * 1000 = 2000.
     */
    private static final int AD_TIME_OUT_NO = 2 * 1000;
    @BindView(R.id.fl_ad_content)
    FrameLayout adContent;
    @BindView(R.id.skip_view)
    TextView skipView;
    LauncherAD ad;

    Handler mHandler;
    Runnable redirectRunnable;
    @BindView(R.id.img_ad)
    ImageView imgAd;

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        // Disagreeing finishes the activity, so nothing further, including Umeng setup, runs.
        if (MainUtil.getInstance().getBoolean("show_private",true)){
            PrivatePop pop=new PrivatePop(this);
            pop.setOnClose(new PrivatePop.OnClose() {
                @Override
                public void agree() {
                    initView();
                }

                @Override
                public void disagree() {
                    finish();
                }
            });
            pop.showPopupWindow();
        }else {
            initView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (ad != null) ad.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ad != null) ad.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ad != null) ad.destroy();
        // Removing the pending runnable stops a delayed redirect from opening MainActivity after
        // this activity is gone.
        if (mHandler != null && redirectRunnable != null)
            mHandler.removeCallbacks(redirectRunnable);
    }

    private void initSplash() {
        mHandler = new Handler();
        redirectRunnable = () -> redirectTo();
        mHandler.postDelayed(redirectRunnable, AD_TIME_OUT_NO);
    }

    private void redirectTo() {
        // A missing extra reads as 0, so only an explicit 1 skips MainActivity and just closes the
        // splash.
        if (getIntent().getIntExtra("data", 0) != 1)
            startActivity(MainActivity.class);
        finish();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        // initView runs only after the user agrees, or when the popup is not shown, so Umeng
        // starts only on those paths.
        MyApp.getInstances().initUmeng();
        //set transparent status bar
        setTransparentStatusBar();

        // The ad needs adContent and skipView already bound, which is why it is created here and
        // not in a field initializer.
        ad = new LauncherAD(this, "50370", adContent, skipView);
        ad.setOnClose(new LauncherAD.OnClose() {
            @Override
            public void skip() {
                redirectTo();
            }

            @Override
            public void noAd() {
                initSplash();
            }
        });

    }

    @Override
    protected void setData() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.splash_activity;
    }
}
