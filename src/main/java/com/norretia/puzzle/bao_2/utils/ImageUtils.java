package com.norretia.puzzle.bao_2.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;

import java.io.IOException;

/**
 * Image helpers of the collage screens: template previews, photos decoded down to the size they
 * are shown at (turned as their EXIF data says), and the size of a saved collage.
 */
public class ImageUtils {
    /**
     * Long side of a saved collage, in pixels.
     */
    private static final float OUTPUT_LONG_SIDE = 1920f;

    /**
     * Shows a template preview (an asset, file or web URI) in imageView.
     */
    public static void loadImageWithPicasso(Context context, ImageView imageView, String uri) {
        Glide.with(context).load(uri).into(imageView);
    }

    /**
     * The factor from the canvas to the saved image: the saved image's long side is
     * OUTPUT_LONG_SIDE; 1 while the canvas has no size.
     */
    public static float calculateOutputScaleFactor(int viewWidth, int viewHeight) {
        int longSide = Math.max(viewWidth, viewHeight);
        return longSide > 0 ? OUTPUT_LONG_SIDE / longSide : 1f;
    }

    /**
     * Width and height of the photo at path as decodeSampledBitmap gives it, without decoding it;
     * {0, 0} when it is no image.
     */
    public static int[] decodeSampledSize(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return new int[]{0, 0};
        }
        int degrees = getOrientation(path);
        boolean turned = degrees == 90 || degrees == 270;
        int w = turned ? options.outHeight : options.outWidth;
        int h = turned ? options.outWidth : options.outHeight;
        int sample = calculateInSampleSize(w, h, reqWidth, reqHeight);
        return new int[]{w / sample, h / sample};
    }

    /**
     * The photo at path, halved until it fits in reqWidth x reqHeight, turned upright; null when it
     * cannot be read.
     */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int degrees = getOrientation(path);
        boolean turned = degrees == 90 || degrees == 270;
        options.inSampleSize = calculateInSampleSize(turned ? options.outHeight : options.outWidth,
                turned ? options.outWidth : options.outHeight, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null || degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int sample = 1;
        while (width / sample > reqWidth || height / sample > reqHeight) {
            sample *= 2;
        }
        return sample;
    }

    private static int getOrientation(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
