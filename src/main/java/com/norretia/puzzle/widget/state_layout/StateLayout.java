/*
 * Switches a frame between its XML children and two extra views, loading and error, which are
 * inflated once the XML is done. The children present at that moment are recorded as content, and
 * show() then makes exactly one state visible. Views added later are not in the content list, so
 * switching states leaves their visibility unchanged.
 */
package com.norretia.puzzle.widget.state_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.norretia.puzzle.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows either its own XML children (the content), a loading view or an error view. A tap on
 * the error view calls the OnViewClickListener (e.g. to load again).
 */
public class StateLayout extends FrameLayout {

    public interface OnViewClickListener {
        void onViewClick();
    }

    private final List<View> contentViews = new ArrayList<>();
    private View progressView;
    private View errorView;
    private OnViewClickListener onViewClickListener;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These are collected before the two state views are added, so the state views never count
        // as content.
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot false gives the views layout params from this frame without adding them;
        // addView below adds them once both are hidden.
        progressView = inflater.inflate(R.layout.view_progress, this, false);
        errorView = inflater.inflate(R.layout.view_error, this, false);
        errorView.setOnClickListener(v -> {
            // The listener may be set or replaced at any time; a tap before one is set does
            // nothing.
            if (onViewClickListener != null) {
                onViewClickListener.onViewClick();
            }
        });
        progressView.setVisibility(GONE);
        errorView.setVisibility(GONE);
        addView(progressView);
        addView(errorView);
    }

    public void setOnViewClick(OnViewClickListener listener) {
        onViewClickListener = listener;
    }

    public void showContentView() {
        show(null);
    }

    public void showProgressView() {
        show(progressView);
    }

    public void showErrorView() {
        show(errorView);
    }

    // state == null shows the content
    private void show(View state) {
        // This needs onFinishInflate to have run, since progressView and errorView are null before
        // it.
        for (View v : contentViews) {
            v.setVisibility(state == null ? VISIBLE : GONE);
        }
        progressView.setVisibility(state == progressView ? VISIBLE : GONE);
        errorView.setVisibility(state == errorView ? VISIBLE : GONE);
    }
}
