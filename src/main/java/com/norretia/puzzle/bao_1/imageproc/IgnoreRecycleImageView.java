/*
 * An ImageView that keeps a public reference to the last bitmap passed to setImageBitmap and
 * catches any Throwable thrown while drawing, so a failed draw leaves the frame blank instead of
 * crashing.
 */
package com.norretia.puzzle.bao_1.imageproc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 这个View，在释放的时候，不回收bitmap资源。
 */
public class IgnoreRecycleImageView extends ImageView {

    /**
     * Set only through setImageBitmap; the other setImage methods leave it unchanged.
     */
    public Bitmap image;

    public IgnoreRecycleImageView(Context context) {
        super(context);
    }

    public IgnoreRecycleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IgnoreRecycleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImageBitmap(Bitmap bm) {
        image = bm; // 不回收bitmap
        super.setImageBitmap(bm);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // Errors and exceptions alike are caught here.
            super.onDraw(canvas);
        } catch (Throwable e) {
            // anything not draw
        }
    }
}
