package com.norretia.puzzle.bao_1.stickerManager;

import android.graphics.Bitmap;

/** A sticker: a picture that a StickerCanvasView places, moves, scales and turns. */
public abstract class StickerViews {

    private boolean isFreePuzzleBitmap;

    /** The picture drawn; null while there is none. */
    public abstract Bitmap getBitmap();

    public int getWidth() {
        Bitmap b = getBitmap();
        return b == null ? 0 : b.getWidth();
    }

    public int getHeight() {
        Bitmap b = getBitmap();
        return b == null ? 0 : b.getHeight();
    }

    /** True for a photo of a free collage rather than a decoration. */
    public boolean getIsFreePuzzleBitmap() {
        return isFreePuzzleBitmap;
    }

    public void setIsFreePuzzleBitmap(boolean isFreePuzzleBitmap) {
        this.isFreePuzzleBitmap = isFreePuzzleBitmap;
    }
}
