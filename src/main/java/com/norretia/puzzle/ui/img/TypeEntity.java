package com.norretia.puzzle.ui.img;

import java.util.List;

/**
 * A background or sticker category from the server (classid, classname). The chosen flag and the
 * category's groups are filled in locally.
 */
public class TypeEntity {
    private String classid;
    private String classname;
    private boolean chose;
    private List<ImgEntity> data;

    public String getClassid() {
        return classid;
    }

    public String getClassname() {
        return classname;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }

    public List<ImgEntity> getData() {
        return data;
    }

    public void setData(List<ImgEntity> data) {
        this.data = data;
    }
}
