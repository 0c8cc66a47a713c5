package com.norretia.puzzle.bao_1.basic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Text colour tab of the text editor (layout text_basic_view). */
public class BasicColorView extends FrameLayout {

    public BasicColorView(Context context) {
        super(context);
    }

    public BasicColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
