package com.norretia.puzzle.ui.cutout;

/**
 * Reply of the cut-out upload: status 0 is success, img the URL of the result.
 */
public class CutoutEntity {
    private int status;
    private String msg;
    private String img;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getImg() {
        return img;
    }
}
