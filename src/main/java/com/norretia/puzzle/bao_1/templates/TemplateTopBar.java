/*
 * Inflates the top-bar layout into itself and forwards taps on the share container to a single
 * listener as TOP_SHARE. Taps made while no listener is set are dropped.
 */
package com.norretia.puzzle.bao_1.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.others.ScreenInfoUtil;

/** The editor's top bar: back (wired by the editor itself) and save. */
public class TemplateTopBar extends FrameLayout {

    public enum TemplateTopBarType {
        TOP_SHARE
    }

    public interface OnTemplateTopBarListener {
        void onTopItemClick(TemplateTopBarType type);
    }

    /**
     * One listener at a time: setting another replaces it, and null stops the callbacks.
     */
    private OnTemplateTopBarListener listener;

    public TemplateTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.collage_view_template_top_bar, this, true);
        findViewById(R.id.ly_share_container).setOnClickListener(v -> {
            if (listener != null) {
                listener.onTopItemClick(TemplateTopBarType.TOP_SHARE);
            }
        });
    }

    public void setOnTemplateTopBarListener(OnTemplateTopBarListener listener) {
        this.listener = listener;
    }

    /** Taller on a tablet. */
    public void fitforPad() {
        // Sets only the minimum height, 80 dp converted to pixels, so taller content still makes
        // the bar taller.
        setMinimumHeight(ScreenInfoUtil.dip2px(getContext(), 80));
    }
}
