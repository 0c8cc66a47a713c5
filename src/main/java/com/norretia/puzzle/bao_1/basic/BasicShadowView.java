package com.norretia.puzzle.bao_1.basic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Text shadow, alignment and stroke-colour tab of the text editor (layout text_basic_view). */
public class BasicShadowView extends FrameLayout {

    public BasicShadowView(Context context) {
        super(context);
    }

    public BasicShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
