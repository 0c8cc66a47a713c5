package com.norretia.puzzle.ui.sticker;

import java.util.List;

/**
 * A sticker group bundled in the assets: its name, its asset folder and the file names in it.
 */
public class StickerEntity2 {
    private String name;
    private String path;
    private List<String> bean;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public List<String> getBean() {
        return bean;
    }
}
