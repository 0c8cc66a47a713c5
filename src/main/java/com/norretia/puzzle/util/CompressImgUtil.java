/*
 * Scales images down to a maximum width and height and writes them, recompressed at a given
 * quality, to a file named by the current millisecond time in the app's compress directory.
 * compressImg starts from a file path and returns the new file's path, or an empty string when the
 * path is rejected or any step fails. compress starts from a bitmap, writes a png-named file and
 * reads it back, returning the in-memory bitmap instead if writing fails.
 */
package com.norretia.puzzle.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;

public class CompressImgUtil {

    /**
     * 图片压缩
     *
     * @param path
     * @param maxWidth:目标大小
     * @param maxHeight:目标大小
     * @param quality:压缩质量
     * @return
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static String compressImg(Context context, String path, int maxWidth,
                                     int maxHeight, int quality) {

        // Only extensions written all in lower or all in upper case pass, so "a.jpg" is accepted
        // while "a.Jpg" returns an empty string.
        if (path == null
                || (!path.endsWith(".png") && !path.endsWith(".PNG")
                && !path.endsWith(".jpg") && !path.endsWith(".JPG")
                && !path.endsWith(".JPEG") && !path.endsWith(".jpeg") && !path
                .endsWith(".webp") && !path.endsWith(".WEBP"))) {
            return "";
        }

        Bitmap bitmap = null;
        String outPath = "";
        try {
            // The output keeps the input's last extension: "/x/photo.v2.jpg" splits into
            // "/x/photo", "v2" and "jpg", so type becomes "jpg".
            String[] split = path.split("\\.");
            String type = "jpg";
            if (split.length > 0) {
                type = split[split.length - 1];
            }

            // The name is only the millisecond time, so two calls in the same millisecond with the
            // same extension write to the same path.
            outPath = FileUtil.getCompressPicDirectory(context)
                    + System.currentTimeMillis() + "." + type;
            bitmap = ImageFactory.getImage(path, maxWidth, maxHeight);
            ImageFactory.compressAndGenImage(bitmap, outPath, quality);
        } catch (OutOfMemoryError | IOException e) {
            e.printStackTrace();
            return "";
        } catch (Throwable e) {
            // any other failure also yields an empty path
            return "";
        } finally {
            // The finally block runs on every exit, including the empty-string returns from the
            // catch blocks, so the decoded bitmap is recycled in each case.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            System.gc();
        }
        return outPath;
    }

    public static Bitmap compress(Context context, Bitmap bitmap, int maxWidth,
                                  int maxHeight, int quality) {
        try {
            // bitmap is reassigned here, so a later IOException or OutOfMemoryError returns the
            // scaled bitmap, while a failure inside getImage returns the caller's original; other
            // throwables are not caught.
            bitmap = ImageFactory.getImage(bitmap, (float) maxWidth, (float) maxHeight);
            String outPath = FileUtil.getCompressPicDirectory(context)
                    + System.currentTimeMillis() + "." + "png";
            ImageFactory.compressAndGenImage(bitmap, outPath, quality);
            // Returns a bitmap decoded from the written file, so the result shows the effect of
            // the chosen quality.
            return ImageFactory.getBitmap(outPath);
        } catch (OutOfMemoryError | IOException e) {
            e.printStackTrace();
            return bitmap;
        }
    }
}
