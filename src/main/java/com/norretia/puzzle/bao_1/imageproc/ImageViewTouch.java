package com.norretia.puzzle.bao_1.imageproc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Image the collage shows while a photo is moved (layout collage_view_template). */
public class ImageViewTouch extends ImageView {

    public ImageViewTouch(Context context) {
        super(context);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
