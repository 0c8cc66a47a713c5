package com.norretia.puzzle.bao_1.gradient;

import android.graphics.drawable.GradientDrawable;

import com.norretia.puzzle.bao_1.wb.WBRes;

/** A two-or-more colour gradient background. */
public class GradientRes extends WBRes {

    private final int[] colors;
    private final GradientDrawable.Orientation orientation;

    public GradientRes(String name, GradientDrawable.Orientation orientation, int... colors) {
        setName(name);
        this.orientation = orientation;
        this.colors = colors;
    }

    /** A new drawable each call, so callers may size it freely. */
    public GradientDrawable getGradientDrawable() {
        return new GradientDrawable(orientation, colors);
    }
}
