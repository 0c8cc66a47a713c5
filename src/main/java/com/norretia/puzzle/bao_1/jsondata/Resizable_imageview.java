package com.norretia.puzzle.bao_1.jsondata;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Picture of a row of the remote picture list (layout singleitemview). */
public class Resizable_imageview extends ImageView {

    public Resizable_imageview(Context context) {
        super(context);
    }

    public Resizable_imageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
