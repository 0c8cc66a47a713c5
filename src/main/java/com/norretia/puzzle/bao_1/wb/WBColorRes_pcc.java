package com.norretia.puzzle.bao_1.wb;

/** A plain colour item of a background list. */
public class WBColorRes_pcc extends WBRes {

    private int colorValue;

    public int getColorValue() {
        return colorValue;
    }

    public void setColorValue(int colorValue) {
        this.colorValue = colorValue;
    }
}
