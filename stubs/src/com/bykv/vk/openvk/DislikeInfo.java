/*
 * Local stand-in for the ad SDK (package com.bykv.vk.openvk), which is not available here. Only the
 * members the app calls are present. Every ad load answers "no fill" (onError) on the main thread,
 * so the app always goes on without an ad.
 */
package com.bykv.vk.openvk;

import java.util.List;

/**
 * The reasons a user can give for not wanting an ad, and the personalisation note.
 */
public interface DislikeInfo {
    List<FilterWord> getFilterWords();

    PersonalizationPrompt getPersonalizationPrompt();
}
