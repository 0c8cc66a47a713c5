/*
 * A static two-thread pool decodes each requested Uri in two passes: bounds first, then a
 * power-of-two sampled decode. Every method is synchronized on the class, so starting, stopping
 * and queueing work do not interleave. Results reach listeners on the main thread.
 */
package com.norretia.puzzle.bao_1.asyncs;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Decodes photo thumbnails on a small thread pool that lives between initThumbLoader and
 * shutdownThumbLoder; requests made while it is shut down are dropped.
 */
public class AsyncThumbnailLoader {

    public interface OnThumbLoadListener {
        void onThumbLoaded(Bitmap bitmap);
    }

    private static ExecutorService pool;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized void initThumbLoader() {
        if (pool == null) {
            // Calling it again while the pool exists keeps the same pool.
            pool = Executors.newFixedThreadPool(2);
        }
    }

    public static synchronized void shutdownThumbLoder() {
        if (pool != null) {
            // shutdownNow discards queued decodes and interrupts running ones; a decode already
            // finished may still post its result.
            pool.shutdownNow();
            pool = null;
        }
    }

    /** Decodes uri so that its shorter side is about size pixels; the listener runs on the main thread. */
    public static synchronized void loadThumb(Context context, final Uri uri, final int size,
                                              final OnThumbLoadListener listener) {
        // A dropped request never calls the listener.
        if (pool == null) {
            return;
        }
        final ContentResolver resolver = context.getApplicationContext().getContentResolver();
        pool.execute(() -> {
            final Bitmap bitmap = decodeThumb(resolver, uri, size);
            // A failed decode gives the listener no callback at all.
            if (bitmap != null) {
                mainHandler.post(() -> listener.onThumbLoaded(bitmap));
            }
        });
    }

    static Bitmap decodeThumb(ContentResolver resolver, Uri uri, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        int sample = 1;
        // The shorter side is halved while the result stays at least size. For 3000 and size 300:
        // 1500 gives 2, 750 gives 4, 375 gives 8, and 187 stops the loop, so about 375 pixels are
        // decoded.
        while (Math.min(options.outWidth, options.outHeight) / (sample * 2) >= size) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
