package com.norretia.puzzle.bao_1.others;

import android.graphics.Typeface;

import java.util.List;

/** The typefaces of FontManager, loaded once by the application. */
public class FontList {

    private static List<Typeface> tfList;

    public static void setTfList(List<Typeface> list) {
        tfList = list;
    }
}
