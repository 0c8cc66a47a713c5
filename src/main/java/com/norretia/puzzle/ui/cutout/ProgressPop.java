/*
 * Centered, wrap-content loading popup over a half-transparent background that shows a message and
 * the progress_loading frame animation. CutoutUtil shows it while a batch is converted.
 * ProgressPop_ViewBinding binds its views, and the constructor uses them right after super(), so
 * they must already be bound by then.
 */
package com.norretia.puzzle.ui.cutout;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BasePop;

public class ProgressPop extends BasePop {
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.progress_pop);
    }

    /**
     * This method and onOutSideTouch both return false, and the owner closes the popup by calling
     * dismiss().
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean onOutSideTouch() {
        return false;
    }

    /**
     * Filled by ProgressPop_ViewBinding and set to null again on unbind.
     */
    @BindView(R.id.img_animation)
    ImageView imgAnimation;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    public ProgressPop(Context context, String message) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackground(R.color.black_t50);
        tvMessage.setText(message);
        imgAnimation.setBackgroundResource(R.drawable.progress_loading);
        // The background is cast to AnimationDrawable, so progress_loading must be an
        // animation-list. Starting it is posted to the view's message queue instead of running
        // inside the constructor.
        imgAnimation.post(() -> ((AnimationDrawable) imgAnimation.getBackground()).start());
    }

}
