/*
 * A plain ImageView subclass with the two standard constructors, so layouts can inflate it by
 * class name; it adds no behaviour.
 */
package com.norretia.puzzle.bao_1.mywork;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The picture of the full-screen view (layout layout_fullscreen_image). */
public class TouchImageView extends ImageView {

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
