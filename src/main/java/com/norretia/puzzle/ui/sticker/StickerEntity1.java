package com.norretia.puzzle.ui.sticker;

import com.norretia.puzzle.bao_1.stickerManager.StickerRes;

import java.util.List;

/**
 * A sticker type of the built-in sticker bar: its name and its stickers.
 */
public class StickerEntity1 {
    private final String name;
    private final List<StickerRes> data;

    public StickerEntity1(String name, List<StickerRes> data) {
        this.name = name;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public List<StickerRes> getData() {
        return data;
    }
}
