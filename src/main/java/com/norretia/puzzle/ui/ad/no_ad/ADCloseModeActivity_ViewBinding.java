/*
 * Connects the activity's view fields to views found by id under a root view. Clicks on the
 * feedback link and the pay, sign and comment panels go through debouncing listeners to
 * onViewClicked. unbind reverses all of this once, clearing fields and listeners.
 */
package com.norretia.puzzle.ui.ad.no_ad;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;
import com.norretia.puzzle.widget.TitleBar;

public class ADCloseModeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind call throws instead of clearing twice.
     */
    private ADCloseModeActivity target;

    /**
     * The four clickable views are kept so unbind can detach their listeners after the activity's
     * fields are nulled.
     */
    private View tvFeedbackView;
    private View flPayView;
    private View flSignView;
    private View flCommentView;

    /**
     * Uses the window's decor view as the root, so the content layout must already be set when
     * this runs.
     */
    public ADCloseModeActivity_ViewBinding(ADCloseModeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ADCloseModeActivity_ViewBinding(final ADCloseModeActivity target, View source) {
        this.target = target;

        // The lookup fails with the quoted field description when the id is missing or the view
        // has another type, so layout changes surface at bind time.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        View view;
        // Clickable views are found once, cast for the field, remembered for unbind, and then
        // given a listener.
        view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
        target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
        tvFeedbackView = view;
        // DebouncingOnClickListener ignores further clicks until the current one is handled, which
        // stops a quick double tap from starting the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSignInfo = Utils.findRequiredViewAsType(source, R.id.tv_sign_info, "field 'tvSignInfo'", TextView.class);
        target.tvSignNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_num, "field 'tvSignNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_pay, "field 'flPay' and method 'onViewClicked'");
        target.flPay = Utils.castView(view, R.id.fl_pay, "field 'flPay'", FrameLayout.class);
        flPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_sign, "field 'flSign' and method 'onViewClicked'");
        target.flSign = Utils.castView(view, R.id.fl_sign, "field 'flSign'", FrameLayout.class);
        flSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_comment, "field 'flComment' and method 'onViewClicked'");
        target.flComment = Utils.castView(view, R.id.fl_comment, "field 'flComment'", FrameLayout.class);
        flCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'tvCommentTitle'", TextView.class);
        target.tvCommentInfo = Utils.findRequiredViewAsType(source, R.id.tv_comment_info, "field 'tvCommentInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local and nulls the field first, so the already-cleared check
        // catches any later call.
        ADCloseModeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvPrice = null;
        target.tvFeedback = null;
        target.tvSignInfo = null;
        target.tvSignNum = null;
        target.flPay = null;
        target.flSign = null;
        target.flComment = null;
        target.tvTitle = null;
        target.tvInfo = null;
        target.tvCommentTitle = null;
        target.tvCommentInfo = null;

        // Removing the listeners stops the views from keeping the activity reachable after
        // unbinding.
        tvFeedbackView.setOnClickListener(null);
        tvFeedbackView = null;
        flPayView.setOnClickListener(null);
        flPayView = null;
        flSignView.setOnClickListener(null);
        flSignView = null;
        flCommentView.setOnClickListener(null);
        flCommentView = null;
    }
}
