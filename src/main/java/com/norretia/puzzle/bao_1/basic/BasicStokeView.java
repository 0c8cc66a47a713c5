package com.norretia.puzzle.bao_1.basic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Text underline and letter-offset tab of the text editor (layout text_basic_view). */
public class BasicStokeView extends FrameLayout {

    public BasicStokeView(Context context) {
        super(context);
    }

    public BasicStokeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
