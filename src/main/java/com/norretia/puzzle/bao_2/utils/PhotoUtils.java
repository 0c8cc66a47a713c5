package com.norretia.puzzle.bao_2.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * The photo gallery.
 */
public class PhotoUtils {
    /**
     * Has the media scanner add the saved image at filePath to the gallery.
     */
    public static void addImageToGallery(String filePath, Context context) {
        MediaScannerConnection.scanFile(context, new String[]{filePath}, new String[]{"image/png"}, null);
    }
}
