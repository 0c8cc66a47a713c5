package com.norretia.puzzle.bao_2.template;

import android.graphics.RectF;

/**
 * One photo slot of a template: its place as fractions (0..1) of the collage's width and height,
 * and the photo chosen for it ("" when none).
 */
public class PhotoItem {
    public String imagePath;
    public int index;
    public RectF bound = new RectF();

    /**
     * The slot in pixels on a collage of width x height, with space pixels between neighbouring
     * slots and along the collage's edges: an edge on the collage's border gives way by space,
     * one shared with another slot by half of it.
     */
    public RectF getRect(float width, float height, float space) {
        return new RectF(bound.left * width + inset(bound.left, space),
                bound.top * height + inset(bound.top, space),
                bound.right * width - inset(1 - bound.right, space),
                bound.bottom * height - inset(1 - bound.bottom, space));
    }

    private static float inset(float distanceToBorder, float space) {
        return distanceToBorder <= 0 ? space : space / 2;
    }
}
