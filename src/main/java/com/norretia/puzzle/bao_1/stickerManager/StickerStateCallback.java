package com.norretia.puzzle.bao_1.stickerManager;

/** What a StickerCanvasView reports about the touches on its stickers. */
public interface StickerStateCallback {
    void onImageDown(StickerViews sticker);

    void stickerSelected(StickerViews sticker);

    /** The button at the corner of the selected sticker was tapped. */
    void editButtonClicked();

    void noStickerSelected();

    void onDoubleClicked();
}
