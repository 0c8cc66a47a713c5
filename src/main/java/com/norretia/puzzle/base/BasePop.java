package com.norretia.puzzle.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

import com.norretia.puzzle.util.GsonUtil;
import com.norretia.puzzle.util.StringUtil;
import com.norretia.puzzle.util.ToastUtil;

import java.lang.reflect.Type;

/**
 * Popup base: a full-screen PopupWindow whose background is a mask (setBackground) with the
 * content from onCreateContentView placed on it at the popup gravity. The content is created and
 * bound with ButterKnife in the constructor, so subclasses can use their bound views right after
 * super(context). The back key asks onBackPressed and a tap on the mask asks onOutSideTouch;
 * true dismisses.
 */
public abstract class BasePop {
    /**
     * The Activity the popup shows over.
     */
    protected Context context;

    private final View mContentView;
    private final MaskLayout mMask;
    private final PopupWindow mPopupWindow;
    private int mGravity = Gravity.CENTER;
    /**
     * 0 means no limit.
     */
    private int mMaxHeight;
    /**
     * Set by showPopupWindow until the window is actually shown; dismiss clears it.
     */
    private boolean mShowPending;
    /**
     * Set from dismiss until the window is gone, so only then the window itself may close.
     */
    private boolean mDismissing;

    public BasePop(Context context) {
        this.context = context;
        mContentView = onCreateContentView();
        mMask = new MaskLayout(context);
        // createPopupById leaves FrameLayout params on the root, so its XML size is kept.
        mMask.addView(mContentView);
        mPopupWindow = new PopupWindow(mMask, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true) {
            @Override
            public void dismiss() {
                // Besides our own dismiss, only the window's back-key handling calls this.
                if (mDismissing) {
                    super.dismiss();
                } else if (BasePop.this.onBackPressed()) {
                    BasePop.this.dismiss();
                }
            }
        };
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOnDismissListener(() -> mDismissing = false);
        setAdjustInputMethod(true);
        ButterKnife.bind(this, mContentView);
    }

    public abstract View onCreateContentView();

    /**
     * Inflates the layout with a FrameLayout parent that is not attached, so the root keeps its
     * layout_width, layout_height and margins.
     */
    public View createPopupById(@LayoutRes int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public View getContentView() {
        return mContentView;
    }

    public Context getContext() {
        return context;
    }

    public void setPopupGravity(int gravity) {
        mGravity = gravity;
    }

    /**
     * Width of the content in px, or MATCH_PARENT / WRAP_CONTENT; the layout's own when not set.
     */
    public void setWidth(int width) {
        mContentView.getLayoutParams().width = width;
        mContentView.requestLayout();
    }

    public void setHeight(int height) {
        mContentView.getLayoutParams().height = height;
        mContentView.requestLayout();
    }

    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        mContentView.requestLayout();
    }

    /**
     * The mask behind the content: a colour or drawable resource.
     */
    public void setBackground(int resId) {
        mMask.setBackgroundResource(resId);
    }

    /**
     * true: the window shrinks above the keyboard, so the content stays visible.
     */
    public void setAdjustInputMethod(boolean adjust) {
        mPopupWindow.setSoftInputMode(adjust ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    /**
     * Shows over the Activity. Before its window is attached (e.g. from onCreate) a window token
     * does not exist yet, so the show waits for the attach.
     */
    public void showPopupWindow() {
        View decor = ((Activity) context).getWindow().getDecorView();
        mShowPending = true;
        if (decor.isAttachedToWindow()) {
            show(decor);
        } else {
            decor.post(() -> show(decor));
        }
    }

    private void show(View decor) {
        if (!mShowPending || ((Activity) context).isFinishing()) {
            return;
        }
        mShowPending = false;
        ((FrameLayout.LayoutParams) mContentView.getLayoutParams()).gravity = mGravity;
        // Drops a finished dismiss animation, whose fill-after would keep the content off screen.
        mContentView.clearAnimation();
        mPopupWindow.showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0);
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            mContentView.startAnimation(animation);
        }
    }

    /**
     * Closes the popup after the dismiss animation, if any. Also cancels a show still waiting for
     * the window.
     */
    public void dismiss() {
        mShowPending = false;
        if (!mPopupWindow.isShowing() || mDismissing) {
            return;
        }
        mDismissing = true;
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            mPopupWindow.dismiss();
            return;
        }
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                // Posted: removing the window from inside the animation callback breaks drawing.
                mMask.post(mPopupWindow::dismiss);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        mContentView.startAnimation(animation);
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    /**
     * A tap on the mask outside the content; true dismisses.
     */
    public boolean onOutSideTouch() {
        return true;
    }

    /**
     * The back key while showing; true dismisses.
     */
    public boolean onBackPressed() {
        return true;
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /**
     * Vertical slide of the content; fromY and toY are fractions of the popup's height (1 = one
     * full height down).
     */
    protected Animation getTranslateVerticalAnimation(float fromY, float toY, int durationMillis) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, fromY,
                Animation.RELATIVE_TO_PARENT, toY);
        animation.setDuration(durationMillis);
        return animation;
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
     * The full-screen mask. It caps the content at the max height and turns a touch that no view
     * of the content took, and that falls outside the content, into onOutSideTouch.
     */
    private class MaskLayout extends FrameLayout {
        MaskLayout(Context context) {
            super(context);
        }

        @Override
        protected void measureChildWithMargins(View child, int widthSpec, int widthUsed,
                                               int heightSpec, int heightUsed) {
            if (mMaxHeight > 0) {
                heightSpec = MeasureSpec.makeMeasureSpec(
                        Math.min(MeasureSpec.getSize(heightSpec), mMaxHeight), MeasureSpec.AT_MOST);
            }
            super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && !isOnContent(event)
                    && BasePop.this.onOutSideTouch()) {
                BasePop.this.dismiss();
            }
            // Taken either way, so touches never reach the screen below.
            return true;
        }

        private boolean isOnContent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            return x >= mContentView.getLeft() && x < mContentView.getRight()
                    && y >= mContentView.getTop() && y < mContentView.getBottom();
        }
    }
}
