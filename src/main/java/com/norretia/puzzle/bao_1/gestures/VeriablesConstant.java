package com.norretia.puzzle.bao_1.gestures;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.norretia.puzzle.bao_1.others.MediaBucket;

/** Values the collage screens hand to each other. */
public class VeriablesConstant {
    /** The last media-store scan, set when AsyncMediaDbScanExecutor finishes. */
    public static MediaBucket mediaBucket;
    /** Index of the selected collage cell. */
    public static int selected;
    /** The last collage rendered for saving, and the file it was saved to. */
    public static Bitmap finalImage;
    public static String path;
    /** Text colour of the text tools; opaque black until the user picks one. */
    public static int color = Color.BLACK;
    /** File path of the font chosen in the text tools; null for the default font. */
    public static String style;
}
