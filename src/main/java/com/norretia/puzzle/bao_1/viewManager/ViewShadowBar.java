/*
 * Inflates view_shadow_bar as its own child and adds no listeners or state, so holders reach the
 * bars through findViewById.
 */
package com.norretia.puzzle.bao_1.viewManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.norretia.puzzle.R;

/** Shadow colour and strength bars (layout view_shadow_bar). */
public class ViewShadowBar extends FrameLayout {

    public ViewShadowBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_shadow_bar, this, true);
    }
}
