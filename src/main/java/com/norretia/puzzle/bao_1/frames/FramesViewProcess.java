package com.norretia.puzzle.bao_1.frames;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Shows the border picture over the collage (layout collage_view_template). */
public class FramesViewProcess extends ImageView {

    public FramesViewProcess(Context context) {
        super(context);
    }

    public FramesViewProcess(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
