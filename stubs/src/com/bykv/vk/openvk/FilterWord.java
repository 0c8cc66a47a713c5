/*
 * Local stand-in for the ad SDK (package com.bykv.vk.openvk), which is not available here. Only the
 * members the app calls are present. Every ad load answers "no fill" (onError) on the main thread,
 * so the app always goes on without an ad.
 */
package com.bykv.vk.openvk;

/**
 * One reason for disliking an ad.
 */
public class FilterWord {
    private final String id;
    private final String name;

    public FilterWord(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
