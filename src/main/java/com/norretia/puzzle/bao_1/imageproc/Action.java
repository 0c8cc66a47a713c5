/*
 * Copies a bitmap's pixels into an ARGB int array, lets a subclass rewrite them in place through
 * adjustPixels, then writes them back; the clamp helpers keep channel values within 0 to 255.
 */
package com.norretia.puzzle.bao_1.imageproc;

import android.graphics.Bitmap;

/**
 * Action that can manipulate image pixel.
 */
public abstract class Action {
    public void adjustBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);

        adjustPixels(pixels);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /**
     * The array holds width times height pixels, row after row.
     */
    protected abstract void adjustPixels(int[] pixels);

    /**
     * clamp对RGB值 <=255
     */
    protected int clamp(float component) {
        if (component > 255) {
            return 255;
        } else if (component < 0) {
            return 0;
        } else {
            // Casting truncates, so 12.9 becomes 12.
            return (int) component;
        }
    }

    // 把值限制在0到255之间
    protected int clamp(int component) {
        if (component > 255) {
            return 255;
        } else {
            return component < 0 ? 0 : component;
        }
    }
}
