package com.norretia.puzzle.bao_2.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;

/**
 * Fonts of the text tools.
 */
public class TextUtils {
    /**
     * The font in the file at fontFilePath (a downloaded font); the default font when there is no
     * such file or it cannot be read.
     */
    public static Typeface loadTypeface(Context context, String fontFilePath) {
        if (fontFilePath == null || fontFilePath.isEmpty() || !new File(fontFilePath).isFile()) {
            return Typeface.DEFAULT;
        }
        try {
            return Typeface.createFromFile(fontFilePath);
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }
}
