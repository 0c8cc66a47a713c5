/*
 * Builds the sticker list for one category once, in the constructor. The CUTE category copies the
 * name, icon and picture file of each entry of a freshly initialised CuteStickerManager. Every
 * other category gets STICKERS_PER_TYPE numbered pictures from its own folder. Each entry comes
 * from the same helper, which marks both icon and picture as asset files.
 */
package com.norretia.puzzle.bao_1.stickerManager;

import android.content.Context;

import com.norretia.puzzle.bao_1.layoutmanager.CuteStickerManager;
import com.norretia.puzzle.bao_1.wb.WBImageRes;
import com.norretia.puzzle.bao_1.wb.WBRes;

import java.util.ArrayList;
import java.util.List;

/**
 * The asset stickers of one category. CUTE is CuteStickerManager's set (assets/cute/); the others
 * are sticker/&lt;category&gt;/N.png, each picture its own icon.
 */
public class StickerManager {

    public enum EStickerType {
        Emoji_one("emoji_one"), Emoji_Heart("emoji_heart"), Comics("comics"), Emoji_X("emoji_x"),
        CUTE("cute"), Emoji_TAG("emoji_tag");

        /**
         * Folder under sticker/ and prefix of each entry's name; the CUTE branch never reads it.
         */
        final String folder;

        EStickerType(String folder) {
            this.folder = folder;
        }
    }

    /** Pictures per category under assets/sticker/. */
    static final int STICKERS_PER_TYPE = 3;

    /**
     * Filled by the constructor in file order and public, so a caller can copy the entries out.
     */
    public List<StickerRes> resList = new ArrayList<>();

    public StickerManager(Context context, EStickerType type) {
        if (type == EStickerType.CUTE) {
            CuteStickerManager cute = new CuteStickerManager();
            cute.setContext(context);
            // The context is set before init, and init runs before the loop reads getCount and
            // getRes.
            cute.init();
            for (int i = 0; i < cute.getCount(); i++) {
                WBImageRes r = cute.getRes(i);
                resList.add(item(context, r.getName(), r.getIconFileName(), r.getImageFileName()));
            }
        } else {
            // Numbering starts at 1: Comics gives comics_1 to comics_3 over sticker/comics/1.png
            // to 3.png, and the one file is both icon and picture.
            for (int i = 1; i <= STICKERS_PER_TYPE; i++) {
                String file = "sticker/" + type.folder + "/" + i + ".png";
                resList.add(item(context, type.folder + "_" + i, file, file));
            }
        }
    }

    private static StickerRes item(Context context, String name, String icon, String image) {
        StickerRes res = new StickerRes();
        res.setContext(context);
        res.setName(name);
        res.setIconFileName(icon);
        res.setIconType(WBRes.LocationType.ASSERT);
        res.setImageFileName(image);
        res.setImageType(WBRes.LocationType.ASSERT);
        return res;
    }
}
