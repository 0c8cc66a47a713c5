/*
 * Adds no behaviour of its own; both constructors pass straight to HorizontalListView, so the list
 * can be built in code or from XML.
 */
package com.norretia.puzzle.bao_1.adapters;

import android.content.Context;
import android.util.AttributeSet;
import com.devsmart.android.ui.HorizontalListView;

/** Horizontal list of resources (gradients, backgrounds). */
public class WBHorizontalListView extends HorizontalListView {

    public WBHorizontalListView(Context context) {
        super(context);
    }

    public WBHorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
