/*
 * An image resource with two boolean shape flags, inverse and outer. Both start false and are
 * stored and returned without checks.
 */
package com.norretia.puzzle.bao_1.frames;

import com.norretia.puzzle.bao_1.wb.WBImageRes;

public class FrameCollageItemRes extends WBImageRes {

    private boolean isShapeInverse;
    private boolean isShapeOuter;

    public boolean isShapeInverse() {
        return isShapeInverse;
    }

    public void setShapeInverse(boolean isShapeInverse) {
        this.isShapeInverse = isShapeInverse;
    }

    public boolean isShapeOuter() {
        return isShapeOuter;
    }

    public void setShapeOuter(boolean isShapeOuter) {
        this.isShapeOuter = isShapeOuter;
    }

}
