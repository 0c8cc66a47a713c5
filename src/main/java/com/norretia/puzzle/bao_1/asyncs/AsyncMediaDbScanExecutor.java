/*
 * Keeps a single shared instance built by initThumbLoader, which shuts down any earlier instance
 * first. execute queues one scan on the instance's single worker thread. Its result, which is null
 * if the scan threw, is posted to the main thread, where it is stored and passed on.
 */
package com.norretia.puzzle.bao_1.asyncs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norretia.puzzle.bao_1.gestures.VeriablesConstant;
import com.norretia.puzzle.bao_1.interfaces.OnMediaDbScanListener;
import com.norretia.puzzle.bao_1.others.MediaBucket;
import com.norretia.puzzle.bao_1.others.MediaDbScan;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a MediaDbScan off the main thread; the result goes to VeriablesConstant.mediaBucket and to
 * the listener, on the main thread.
 */
public class AsyncMediaDbScanExecutor {

    private static AsyncMediaDbScanExecutor instance;

    private final Context context;
    private final MediaDbScan scan;
    /**
     * A single worker runs queued scans one at a time, in the order execute was called.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnMediaDbScanListener listener;

    private AsyncMediaDbScanExecutor(Context context, MediaDbScan scan) {
        this.context = context.getApplicationContext();
        this.scan = scan;
    }

    public static synchronized void initThumbLoader(Context context, MediaDbScan scan) {
        shutdownThumbLoder();
        instance = new AsyncMediaDbScanExecutor(context, scan);
    }

    public static synchronized AsyncMediaDbScanExecutor getInstance() {
        return instance;
    }

    /** Stops the worker thread once the scan under way (if any) is done; the result is still delivered. */
    public static synchronized void shutdownThumbLoder() {
        if (instance != null) {
            instance.executor.shutdown();
            instance = null;
        }
    }

    public void setOnMediaDbScanListener(OnMediaDbScanListener listener) {
        this.listener = listener;
    }

    public void execute() {
        executor.execute(() -> {
            MediaBucket bucket;
            try {
                // A scan that throws is reported as a null bucket, and that null also overwrites
                // VeriablesConstant.mediaBucket.
                bucket = scan.scan(context);
            } catch (RuntimeException e) {
                bucket = null;
            }
            final MediaBucket result = bucket;
            mainHandler.post(() -> {
                VeriablesConstant.mediaBucket = result;
                // The listener is read when the result arrives, so one set after execute still
                // hears it.
                if (listener != null) {
                    listener.onMediaDbScanFinish(result);
                }
            });
        });
    }
}
