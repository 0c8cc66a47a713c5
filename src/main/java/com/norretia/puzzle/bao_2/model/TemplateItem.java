package com.norretia.puzzle.bao_2.model;

import com.norretia.puzzle.bao_2.template.PhotoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A collage template: its preview image, its width:height ratio and its photo slots, in photo
 * order.
 */
public class TemplateItem {
    private String preview;
    private float ratio = 1;
    private List<PhotoItem> photoItemList = new ArrayList<>();

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public List<PhotoItem> getPhotoItemList() {
        return photoItemList;
    }
}
