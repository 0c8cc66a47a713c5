package com.norretia.puzzle.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class ImageFactory {

    /**
     * Decodes the file scaled down to fit in maxWidth x maxHeight (never scaled up). Null if the
     * file cannot be decoded.
     */
    public static Bitmap getImage(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // largest power-of-two sample that still keeps the image at least as big as the target
        int sample = 1;
        while (options.outWidth / (sample * 2) >= maxWidth
                || options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap sampled = BitmapFactory.decodeFile(path, options);
        if (sampled == null) {
            return null;
        }
        Bitmap result = getImage(sampled, (float) maxWidth, (float) maxHeight);
        if (result != sampled) {
            sampled.recycle();
        }
        return result;
    }

    /**
     * The bitmap scaled down to fit in maxWidth x maxHeight, or the same bitmap if it fits.
     */
    public static Bitmap getImage(Bitmap src, float maxWidth, float maxHeight) {
        float scale = Math.min(maxWidth / src.getWidth(), maxHeight / src.getHeight());
        if (scale >= 1f) {
            return src;
        }
        int w = Math.max(1, Math.round(src.getWidth() * scale));
        int h = Math.max(1, Math.round(src.getHeight() * scale));
        return Bitmap.createScaledBitmap(src, w, h, true);
    }

    /**
     * Writes the bitmap to outPath in the format of its extension (png, webp, else jpeg). For
     * the lossy formats the quality is lowered step by step until the file is at most maxSizeKb
     * (or the quality reaches 10). PNG has no quality, so it is written as it is.
     */
    public static void compressAndGenImage(Bitmap image, String outPath, int maxSizeKb)
            throws IOException {
        Bitmap.CompressFormat format = formatOf(outPath);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(format, quality, os);
        while (format != Bitmap.CompressFormat.PNG && os.size() / 1024 > maxSizeKb && quality > 10) {
            os.reset();
            quality -= 10;
            image.compress(format, quality, os);
        }
        try (FileOutputStream fos = new FileOutputStream(outPath)) {
            os.writeTo(fos);
        }
    }

    @SuppressWarnings("deprecation")
    private static Bitmap.CompressFormat formatOf(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png")) {
            return Bitmap.CompressFormat.PNG;
        }
        if (lower.endsWith(".webp")) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP;
        }
        return Bitmap.CompressFormat.JPEG;
    }

    /**
     * Null for an empty path or a missing or undecodable file.
     */
    public static Bitmap getBitmap(String path) {
        if (StringUtil.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Stacks the bitmaps top to bottom, each scaled to the given width. Nulls are skipped; null
     * if nothing is left.
     */
    public static Bitmap newBitmapVertical(Context context, int width, List<Bitmap> bitmaps) {
        int height = 0;
        for (Bitmap b : bitmaps) {
            if (b != null) {
                height += scaled(b.getHeight(), width, b.getWidth());
            }
        }
        if (height == 0) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        int top = 0;
        for (Bitmap b : bitmaps) {
            if (b != null) {
                int h = scaled(b.getHeight(), width, b.getWidth());
                canvas.drawBitmap(b, null, new Rect(0, top, width, top + h), paint);
                top += h;
            }
        }
        return result;
    }

    /**
     * Places the bitmaps left to right, each scaled to the given height. Nulls are skipped; null
     * if nothing is left.
     */
    public static Bitmap newBitmapHorizontal(Context context, int height, List<Bitmap> bitmaps) {
        int width = 0;
        for (Bitmap b : bitmaps) {
            if (b != null) {
                width += scaled(b.getWidth(), height, b.getHeight());
            }
        }
        if (width == 0) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        int left = 0;
        for (Bitmap b : bitmaps) {
            if (b != null) {
                int w = scaled(b.getWidth(), height, b.getHeight());
                canvas.drawBitmap(b, null, new Rect(left, 0, left + w, height), paint);
                left += w;
            }
        }
        return result;
    }

    // length * target / base, at least 1 pixel
    private static int scaled(int length, int target, int base) {
        return Math.max(1, Math.round((float) length * target / base));
    }
}
