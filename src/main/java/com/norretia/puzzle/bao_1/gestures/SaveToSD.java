package com.norretia.puzzle.bao_1.gestures;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes a picture to storage off the main thread and hands it to the media scanner. */
public class SaveToSD {

    /**
     * Saves bitmap as a file named by the time in the folder of dir; the listener gets its path
     * and Uri, or the exception.
     */
    public static void saveImage(Activity activity, Bitmap bitmap, SaveDIR dir, Bitmap.CompressFormat format,
                                 SaveDoneListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String ext = format == Bitmap.CompressFormat.JPEG ? ".jpg" : format == Bitmap.CompressFormat.PNG ? ".png" : ".webp";
        new Thread(() -> {
            try {
                File folder = dir.getDir();
                long time = System.currentTimeMillis();
                File file = new File(folder, time + ext);
                while (file.exists()) {
                    file = new File(folder, ++time + ext);
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(format, 90, out)) {
                        throw new IOException("could not encode the picture");
                    }
                }
                String path = file.getAbsolutePath();
                MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[]{path},
                        new String[]{format == Bitmap.CompressFormat.JPEG ? "image/jpeg" : "image/" + ext.substring(1)}, null);
                Uri uri = Uri.fromFile(file);
                main.post(() -> listener.onSaveDone(path, uri));
            } catch (Exception e) {
                main.post(() -> listener.onSavingException(e));
            }
        }).start();
    }
}
