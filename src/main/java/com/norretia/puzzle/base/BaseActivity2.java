package com.norretia.puzzle.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;

import com.norretia.puzzle.util.GsonUtil;
import com.norretia.puzzle.util.StringUtil;
import com.norretia.puzzle.util.ToastUtil;

/**
 * Base of the screens built on a view-binding class: getLayoutRes inflates the binding and returns
 * its root. onCreate then runs initHeaderView, onViewClicked (which sets the click listeners) and
 * loadData. initView and setData are left to the screen.
 */
public abstract class BaseActivity2 extends AppCompatActivity {

    protected abstract View getLayoutRes();

    protected abstract void initHeaderView(Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract void loadData();

    protected abstract void setData();

    protected abstract void onViewClicked();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        initHeaderView(savedInstanceState);
        onViewClicked();
        loadData();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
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
     * See BaseActivity.setBackgroundStatusBar.
     */
    protected void setBackgroundStatusBar() {
        BaseActivity.layoutUnderStatusBar(this, Color.TRANSPARENT, true);
    }

    /**
     * See BaseActivity.setStatusBar.
     */
    protected void setStatusBar(int color) {
        BaseActivity.layoutUnderStatusBar(this, color, ColorUtils.calculateLuminance(color) > 0.5);
    }

    /**
     * Focuses the field and opens the keyboard for it. The keyboard request is posted, since it
     * has no effect before the field's window has focus.
     */
    protected void showInput(EditText editText) {
        editText.requestFocus();
        editText.post(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        });
    }
}
