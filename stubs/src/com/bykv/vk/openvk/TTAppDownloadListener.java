/*
 * Local stand-in for the ad SDK (package com.bykv.vk.openvk), which is not available here. Only the
 * members the app calls are present. Every ad load answers "no fill" (onError) on the main thread,
 * so the app always goes on without an ad.
 */
package com.bykv.vk.openvk;

/**
 * Progress of an app download started from an ad.
 */
public interface TTAppDownloadListener {
    void onIdle();

    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
