/*
 * Maps a StickerType to a CommonStickersManager: CUTE to a new CuteStickerManager, HEART and
 * COMICS to a LibraryStickersManager over the matching StickerManager category, and EMOJI to
 * Emoji_one. A LibraryStickersManager fills its resList only when init() runs, by building a
 * StickerManager with its own context. The caller's setContext therefore has to come before
 * init().
 */
package com.norretia.puzzle.bao_1.stickerManager;

import android.content.Context;

import com.norretia.puzzle.bao_1.commons.CommonStickersManager;
import com.norretia.puzzle.bao_1.layoutmanager.CuteStickerManager;

/** Finds the sticker catalogue of a sticker type; the caller sets its context and calls init(). */
public class StickerTypeOperation {

    public enum StickerType {
        EMOJI, HEART, CUTE, COMICS
    }

    /**
     * The context is not kept; each manager returned is given its own by the caller.
     */
    public StickerTypeOperation(Context context) {
    }

    public CommonStickersManager getCommonStickerManagerByStickType(StickerType type) {
        switch (type) {
            case CUTE:
                return new CuteStickerManager();
            case HEART:
                return new LibraryStickersManager(StickerManager.EStickerType.Emoji_Heart);
            case COMICS:
                return new LibraryStickersManager(StickerManager.EStickerType.Comics);
            default:
                return new LibraryStickersManager(StickerManager.EStickerType.Emoji_one);
        }
    }

    /** A CommonStickersManager over one category of StickerManager. */
    static class LibraryStickersManager extends CommonStickersManager {
        private final StickerManager.EStickerType type;

        LibraryStickersManager(StickerManager.EStickerType type) {
            this.type = type;
        }

        @Override
        public void init() {
            resList.addAll(new StickerManager(getContext(), type).resList);
        }
    }
}
