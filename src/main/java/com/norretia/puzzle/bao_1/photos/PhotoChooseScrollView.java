/*
 * A HorizontalScrollView subclass with the two standard constructors, so layouts can inflate it by
 * class name; it adds no behaviour of its own.
 */
package com.norretia.puzzle.bao_1.photos;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** Strip of the chosen photos (layout selector_bar_view). */
public class PhotoChooseScrollView extends HorizontalScrollView {

    public PhotoChooseScrollView(Context context) {
        super(context);
    }

    public PhotoChooseScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
