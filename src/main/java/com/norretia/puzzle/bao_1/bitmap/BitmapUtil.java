package com.norretia.puzzle.bao_1.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class BitmapUtil {

    /** Decodes an asset; null when the asset is missing or not an image. */
    public static Bitmap getImageFromAssetsFile(Resources res, String fileName) {
        if (res == null || fileName == null) {
            return null;
        }
        try (InputStream is = res.getAssets().open(fileName)) {
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            return null;
        }
    }
}
