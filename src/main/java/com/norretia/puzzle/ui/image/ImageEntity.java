package com.norretia.puzzle.ui.image;

import java.io.Serializable;

/**
 * One stored work (history row) as the lists and the pager show it: its row id, its file and
 * whether it is ticked in selection mode. Serializable, since the pager gets it as an extra.
 */
public class ImageEntity implements Serializable {
    private final Long id;
    private final String path;
    private boolean chose;

    public ImageEntity(Long id, String path) {
        this.id = id;
        this.path = path;
    }

    public Long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }
}
