package com.norretia.puzzle.bao_1.stickerManager;

import com.norretia.puzzle.bao_1.wb.WBImageRes;

/** A sticker picture of the asset library. */
public class StickerRes extends WBImageRes {
}
