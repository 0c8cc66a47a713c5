/*
 * Local stand-in for the ad SDK (package com.bykv.vk.openvk), which is not available here. Only the
 * members the app calls are present. Every ad load answers "no fill" (onError) on the main thread,
 * so the app always goes on without an ad.
 */
package com.bykv.vk.openvk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Ad loader. Each load posts onError(NO_FILL, "no fill") to the main looper, as the real SDK does
 * when it has no ad for the slot.
 */
public class TTVfNative {
    /** The SDK's code for "no ad to fill this slot". */
    public static final int NO_FILL = 20001;
    private static final String NO_FILL_MSG = "no fill";

    private final Handler main = new Handler(Looper.getMainLooper());

    public void loadBnExpressVb(VfSlot slot, NtExpressVfListener listener) {
        main.post(() -> listener.onError(NO_FILL, NO_FILL_MSG));
    }

    public void loadNtExpressVn(VfSlot slot, NtExpressVfListener listener) {
        main.post(() -> listener.onError(NO_FILL, NO_FILL_MSG));
    }

    public void loadItExpressVi(VfSlot slot, NtExpressVfListener listener) {
        main.post(() -> listener.onError(NO_FILL, NO_FILL_MSG));
    }

    public void loadFullVideoVs(VfSlot slot, FullScreenVideoAdListener listener) {
        main.post(() -> listener.onError(NO_FILL, NO_FILL_MSG));
    }

    public void loadSphVs(VfSlot slot, SphVfListener listener, int timeoutMillis) {
        main.post(() -> listener.onError(NO_FILL, NO_FILL_MSG));
    }

    public interface NtExpressVfListener {
        void onError(int code, String message);

        void onNtExpressVnLoad(List<TTNtExpressObject> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullVideoVsLoad(TTFullVideoObject ad);

        void onFullVideoCached();

        void onFullVideoCached(TTFullVideoObject ad);
    }

    public interface SphVfListener {
        void onError(int code, String message);

        void onTimeout();

        void onSphVsLoad(TTSphObject ad);
    }
}
