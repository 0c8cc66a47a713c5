/*
 * Attaches debouncing click listeners for the popup's store, feedback and cancel buttons, each
 * calling onViewClicked. There are no view fields to fill, and unbind only detaches the listeners.
 */
package com.norretia.puzzle.ui.ad.no_ad;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;

public class AppStorePop_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, so a second call throws.
     */
    private AppStorePop target;

    private View tvToAppStoreView;
    private View tvFeedbackView;
    private View tvCancelView;

    /**
     * Each button lookup fails with the quoted method description if the id is missing from the
     * popup layout.
     */
    public AppStorePop_ViewBinding(final AppStorePop target, View view) {
        this.target = target;

        View view1;
        view1 = Utils.findRequiredView(view, R.id.tv_to_app_store, "method 'onViewClicked'");
        tvToAppStoreView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.tv_feedback, "method 'onViewClicked'");
        tvFeedbackView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onViewClicked'");
        tvCancelView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears the target before the listeners, so the already-cleared check guards every later
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvToAppStoreView.setOnClickListener(null);
        tvToAppStoreView = null;
        tvFeedbackView.setOnClickListener(null);
        tvFeedbackView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
