package com.norretia.puzzle.bao_1.managers;

import android.content.Context;
import android.graphics.Typeface;

import com.norretia.puzzle.bao_1.wb.WBManager;
import com.norretia.puzzle.bao_1.wb.WBRes;

import java.util.ArrayList;
import java.util.List;

/**
 * The fonts of the text tools: the system font first, then the font files under assets/fonts/.
 * The index of a font is the one TextDrawer.setTypefaceIndex keeps.
 */
public class FontManager implements WBManager {

    private static final String[] FONT_FILES = {
            null,
            "fonts/DejaVuSansMono-Oblique.ttf",
            "fonts/DejaVuSerif-Italic.ttf",
    };

    /** A font: an asset path, or none for the system font. */
    public static class FontRes extends WBRes {
        private final String fontFileName;

        FontRes(String name, String fontFileName) {
            setName(name);
            this.fontFileName = fontFileName;
        }

        /** The typeface of the font file; the system font when there is none or it can't be read. */
        public Typeface getFontTypeface(Context context) {
            if (fontFileName == null) {
                return Typeface.DEFAULT;
            }
            try {
                return Typeface.createFromAsset(context.getAssets(), fontFileName);
            } catch (RuntimeException e) {
                return Typeface.DEFAULT;
            }
        }
    }

    private final List<FontRes> resList = new ArrayList<>();

    public FontManager() {
        for (int i = 0; i < FONT_FILES.length; i++) {
            resList.add(new FontRes("font_" + i, FONT_FILES[i]));
        }
    }

    @Override
    public int getCount() {
        return resList.size();
    }

    @Override
    public FontRes getRes(int index) {
        return resList.get(index);
    }
}
