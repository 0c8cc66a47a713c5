package com.norretia.puzzle.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;

import butterknife.ButterKnife;

import com.norretia.puzzle.util.GsonUtil;
import com.norretia.puzzle.util.StringUtil;
import com.norretia.puzzle.util.ToastUtil;

import java.lang.reflect.Type;

/**
 * Base of the screens bound with ButterKnife. onCreate sets the layout, binds it, then runs
 * initHeaderView and loadData. initView and setData are never called from here: each screen calls
 * them when it is ready (Splash, for one, only after privacy consent).
 * The views are never unbound, so network callbacks that arrive late still find them.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getLayoutRes();

    protected abstract void initHeaderView(Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract void loadData();

    protected abstract void setData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        ButterKnife.bind(this);
        initHeaderView(savedInstanceState);
        loadData();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, String key, int value) {
        startActivity(new Intent(this, cls).putExtra(key, value));
    }

    public void startActivity(Class<?> cls, String key, String value) {
        startActivity(new Intent(this, cls).putExtra(key, value));
    }

    public void showShortToast(String msg) {
        ToastUtil.showShortToast(msg);
    }

    public void showShortToast(int resId) {
        ToastUtil.showShortToast(resId);
    }

    protected boolean isEmpty(String s) {
        return StringUtil.isEmpty(s);
    }

    /**
     * Null when the JSON cannot be parsed (a toast has then been shown).
     */
    protected ResultEntity parseResult(String json) {
        return GsonUtil.parseResult(json);
    }

    /**
     * The "results" part of the JSON as type, or null.
     */
    protected Object parseData(String json, Type type) {
        return GsonUtil.parseData(json, type);
    }

    /**
     * The layout goes under a see-through status bar with dark icons, so the screen's own
     * background shows there. Callers then push their title bar down by the status bar height.
     */
    protected void setBackgroundStatusBar() {
        layoutUnderStatusBar(this, Color.TRANSPARENT, true);
    }

    /**
     * As setBackgroundStatusBar, with light icons, for screens that are an image from edge to edge.
     */
    protected void setTransparentStatusBar() {
        layoutUnderStatusBar(this, Color.TRANSPARENT, false);
    }

    /**
     * The layout goes under a status bar of this colour; the icons are dark on a light colour.
     */
    protected void setStatusBar(int color) {
        layoutUnderStatusBar(this, color, ColorUtils.calculateLuminance(color) > 0.5);
    }

    /**
     * Shared with BaseActivity2.
     */
    static void layoutUnderStatusBar(Activity activity, int color, boolean darkIcons) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(color);
    }
}
