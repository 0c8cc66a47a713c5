/*
 * Local stand-in for the ad SDK (package com.bykv.vk.openvk), which is not available here. Only the
 * members the app calls are present. Every ad load answers "no fill" (onError) on the main thread,
 * so the app always goes on without an ad.
 */
package com.bykv.vk.openvk;

/**
 * The note about personalised ads shown in the dislike dialog.
 */
public class PersonalizationPrompt {
    private final String name;

    public PersonalizationPrompt(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
