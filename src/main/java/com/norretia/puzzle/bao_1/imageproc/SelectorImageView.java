package com.norretia.puzzle.bao_1.imageproc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Tool icon of the text editor tabs (text_basic_view and its tabs, text_edit_text_view2). */
public class SelectorImageView extends ImageView {

    public SelectorImageView(Context context) {
        super(context);
    }

    public SelectorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
