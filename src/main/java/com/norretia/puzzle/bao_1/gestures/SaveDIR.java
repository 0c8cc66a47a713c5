package com.norretia.puzzle.bao_1.gestures;

import java.io.File;

import com.norretia.puzzle.util.FileUtil;

/** Where SaveToSD puts a picture. */
public enum SaveDIR {
    /** The app's pictures folder, where the other editors save their works too. */
    PICTURESAPPDIR;

    public File getDir() {
        return FileUtil.getImgFile().getParentFile();
    }
}
