/*
 * A template resource holding a list of position rectangles, a list of shape items and an int
 * pager value. The lists are null until their setters run. The getters return the stored list
 * objects themselves, so changes a caller makes show up here.
 */
package com.norretia.puzzle.bao_1.frames;

import android.graphics.Rect;

import com.norretia.puzzle.bao_1.templates.TemplateRes;

import java.util.List;

public class FrameCollageRes extends TemplateRes {

    /**
     * The accessors for this field are named getPosRect and setPosRect.
     */
    private List<Rect> posRects;
    private List<FrameCollageItemRes> shapes;
    private int pager;

    public List<Rect> getPosRect() {
        return posRects;
    }

    public void setPosRect(List<Rect> posRect) {
        this.posRects = posRect;
    }

    public List<FrameCollageItemRes> getShapes() {
        return shapes;
    }

    public void setShapes(List<FrameCollageItemRes> shapes) {
        this.shapes = shapes;
    }

    public int getPager() {
        return pager;
    }

    public void setPager(int pager) {
        this.pager = pager;
    }

}
