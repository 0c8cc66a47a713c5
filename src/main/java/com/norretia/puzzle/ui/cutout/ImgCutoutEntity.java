package com.norretia.puzzle.ui.cutout;

/**
 * One photo of a cut-out batch. State: 0 waiting, 3 uploading, 4 downloading, 1 done, 2 failed.
 * The output is the photo itself until a cut-out result replaces it, so a failed photo goes back
 * to the editor unchanged.
 */
public class ImgCutoutEntity {
    private final String pathIn;
    private String pathOut;
    private int type;
    private int state;

    public ImgCutoutEntity(String pathIn) {
        this.pathIn = pathIn;
        this.pathOut = pathIn;
    }

    public String getPathIn() {
        return pathIn;
    }

    public String getPathOut() {
        return pathOut;
    }

    public void setPathOut(String pathOut) {
        this.pathOut = pathOut;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "ImgCutoutEntity{pathIn=" + pathIn + ", pathOut=" + pathOut + ", state=" + state + "}";
    }
}
