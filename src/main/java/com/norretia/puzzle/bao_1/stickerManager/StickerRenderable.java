package com.norretia.puzzle.bao_1.stickerManager;

import android.graphics.Matrix;

/**
 * A sticker on a canvas with its placement: scale (with the initial offset), then rotation, then
 * the pan (translation) of the user's moves.
 */
public class StickerRenderable {

    private final StickerViews sticker;
    final Matrix scale;
    final Matrix rotate;
    private final Matrix pan;

    StickerRenderable(StickerViews sticker, Matrix rotate, Matrix scale, Matrix translate) {
        this.sticker = sticker;
        this.rotate = new Matrix(rotate);
        this.scale = new Matrix(scale);
        this.pan = new Matrix(translate);
    }

    public StickerViews getSticker() {
        return sticker;
    }

    public Matrix lastPanTransform() {
        return pan;
    }

    /** Sticker picture coordinates to canvas coordinates. */
    Matrix getMatrix() {
        Matrix m = new Matrix(scale);
        m.postConcat(rotate);
        m.postConcat(pan);
        return m;
    }
}
