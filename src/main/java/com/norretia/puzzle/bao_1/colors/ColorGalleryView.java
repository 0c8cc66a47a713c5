package com.norretia.puzzle.bao_1.colors;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Strip of colours to choose from (layouts text_basic_view_color, text_basic_view_shadow, text_edit_text_view2). */
public class ColorGalleryView extends FrameLayout {

    public ColorGalleryView(Context context) {
        super(context);
    }

    public ColorGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
