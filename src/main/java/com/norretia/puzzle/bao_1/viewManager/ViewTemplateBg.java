/*
 * Inflates view_template_bg into itself and keeps no fields. dispose looks up bgList on each call,
 * so the layout must hold a HorizontalListView with that id.
 */
package com.norretia.puzzle.bao_1.viewManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.devsmart.android.ui.HorizontalListView;
import com.norretia.puzzle.R;

/** A strip of backgrounds (layout view_template_bg). */
public class ViewTemplateBg extends FrameLayout {

    public ViewTemplateBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_template_bg, this, true);
    }

    /** Lets go of the list's items. */
    public void dispose() {
        ((HorizontalListView) findViewById(R.id.bgList)).setAdapter(null);
    }
}
