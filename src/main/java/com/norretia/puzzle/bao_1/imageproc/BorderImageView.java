package com.norretia.puzzle.bao_1.imageproc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Icon of a resource list item (gradient, background and resource item layouts). */
public class BorderImageView extends ImageView {

    public BorderImageView(Context context) {
        super(context);
    }

    public BorderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
