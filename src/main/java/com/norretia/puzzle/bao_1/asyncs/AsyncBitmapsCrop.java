/*
 * AsyncBitmapCropExecute starts one worker thread, which calls read for each path in turn. read
 * opens the source through open three times: for its bounds, for the sampled decode and for its
 * EXIF orientation. It then scales and rotates the picture in a single matrix. The listener gets
 * one final callback, posted to the main thread after every path has been tried.
 */
package com.norretia.puzzle.bao_1.asyncs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the photos for the editor off the main thread: each one sampled and scaled so its longer
 * side is at most the given size, turned upright by its EXIF orientation, mutable. Paths may be
 * file paths or content:// / file:// Uris; unreadable ones are left out. The listener hears on the
 * main thread: start, then success (in input order) or failure (none readable).
 */
public class AsyncBitmapsCrop {

    public interface OnBitmapCropListener {
        void onBitmapCropStart();

        void onBitmapCropSuccess(List<Bitmap> bitmaps);

        void onBitmapCriopFaile();
    }

    public static void AsyncBitmapCropExecute(Context context, List<String> paths, int size,
                                              OnBitmapCropListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        // The worker thread holds only the application context.
        Context app = context.getApplicationContext();
        // Called on the caller's thread before the worker starts.
        listener.onBitmapCropStart();
        new Thread(() -> {
            List<Bitmap> bitmaps = new ArrayList<>();
            for (String path : paths) {
                Bitmap bitmap = read(app, path, size);
                if (bitmap != null) {
                    bitmaps.add(bitmap);
                }
            }
            main.post(() -> {
                if (bitmaps.isEmpty()) {
                    listener.onBitmapCriopFaile();
                } else {
                    listener.onBitmapCropSuccess(bitmaps);
                }
            });
        }).start();
    }

    private static InputStream open(Context context, String path) throws IOException {
        if (path.startsWith("content://") || path.startsWith("file://")) {
            return context.getContentResolver().openInputStream(Uri.parse(path));
        }
        return new java.io.FileInputStream(path);
    }

    private static Bitmap read(Context context, String path, int size) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(context, path)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            // Bounds not found means the data is not a decodable image, so the path is skipped.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return null;
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 1;
            // The sample doubles while the next halving still leaves the longer side at least
            // size. For a 4000 side and size 1000: 2000 ≥ 1000 gives 2, 1000 ≥ 1000 gives 4, and
            // 500 stops the loop, so the decode is about 1000.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (opts.inSampleSize * 2) >= size) {
                opts.inSampleSize *= 2;
            }
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap decoded;
            try (InputStream in = open(context, path)) {
                decoded = BitmapFactory.decodeStream(in, null, opts);
            }
            if (decoded == null) {
                return null;
            }
            int degrees;
            try (InputStream in = open(context, path)) {
                int o = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                // Orientations other than the three rotations, including mirrored ones, count as 0
                // degrees.
                degrees = o == ExifInterface.ORIENTATION_ROTATE_90 ? 90 : o == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                        : o == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            }
            // The scale is capped at 1, so small pictures are never enlarged; a 1500 side with
            // size 1000 gives about 0.667.
            float scale = Math.min(1f, (float) size / Math.max(decoded.getWidth(), decoded.getHeight()));
            Matrix m = new Matrix();
            m.postScale(scale, scale);
            m.postRotate(degrees);
            Bitmap result = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), m, true);
            // createBitmap may return an immutable bitmap or one in another config, so it is
            // copied into a mutable ARGB_8888 one.
            if (!result.isMutable() || result.getConfig() != Bitmap.Config.ARGB_8888) {
                Bitmap copy = result.copy(Bitmap.Config.ARGB_8888, true);
                // When result is decoded itself, it is not recycled here; decoded is handled by
                // the check below.
                if (result != decoded) {
                    result.recycle();
                }
                result = copy;
            }
            if (decoded != result) {
                decoded.recycle();
            }
            return result;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
