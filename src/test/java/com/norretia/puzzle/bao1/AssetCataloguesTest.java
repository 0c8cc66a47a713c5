/*
 * Checks that the collage library's resource catalogues (backgrounds, colours, fonts, stickers and
 * image frames) each build from the packaged assets under Robolectric. Each test constructs a
 * manager with the application context and walks its items by index or list. The shared
 * assertPictures helper asserts that each item's icon and full picture both decode. Fixed counts
 * pin how many items the assets hold.
 */
package com.norretia.puzzle.bao1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Typeface;

import com.norretia.puzzle.bao_1.commons.CommonStickersManager;
import com.norretia.puzzle.bao_1.frames.FrameBorderRes;
import com.norretia.puzzle.bao_1.gradient.GradientRes;
import com.norretia.puzzle.bao_1.imageproc.BgRes;
import com.norretia.puzzle.bao_1.managers.FontManager;
import com.norretia.puzzle.bao_1.managers.FrameBorderManager;
import com.norretia.puzzle.bao_1.managers.NewBgManager;
import com.norretia.puzzle.bao_1.stickerManager.StickerManager;
import com.norretia.puzzle.bao_1.stickerManager.StickerRes;
import com.norretia.puzzle.bao_1.stickerManager.StickerTypeOperation;
import com.norretia.puzzle.bao_1.wb.WBColorRes_pcc;
import com.norretia.puzzle.bao_1.wb.WBImageRes;
import com.norretia.puzzle.bao_1.wb.WBRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The asset catalogues of the collage library load the pictures and fonts the assets hold. */
@RunWith(RobolectricTestRunner.class)
public class AssetCataloguesTest {

    /**
     * Robolectric's application for the running test; every manager here takes it as the context
     * it reads assets through.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Fails with the item's name when either the icon or the full picture is missing, so the
     * message shows which entry broke.
     */
    private static void assertPictures(WBImageRes res) {
        assertNotNull(res.getName() + " icon", res.getIconBitmap());
        assertNotNull(res.getName() + " picture", res.getLocalImageBitmap());
    }

    @Test
    public void backgrounds() {
        NewBgManager bgs = new NewBgManager(app, NewBgManager.BACKGROUNDS);
        // Item 0 is a gradient with no bitmap, so it is checked through its drawable instead of
        // assertPictures.
        assertTrue(bgs.getRes(0) instanceof GradientRes);
        assertNotNull(((GradientRes) bgs.getRes(0)).getGradientDrawable());
        // item 2 opens the colours: an icon, no picture
        assertEquals("color", bgs.getRes(2).getName());
        assertNotNull(bgs.getRes(2).getIconBitmap());
        // Every item from index 3 on must be a picture background. The count pins the assets at
        // 42, so adding or removing a background file means changing this number.
        int pictures = 0;
        for (int i = 3; i < bgs.getCount(); i++) {
            assertPictures((BgRes) bgs.getRes(i));
            pictures++;
        }
        assertEquals(42, pictures);

        NewBgManager colors = new NewBgManager(app, NewBgManager.COLORS);
        assertTrue(colors.getCount() > 0);
        // The unsigned shift by 24 leaves only the alpha byte, and 0xFF means the first colour is
        // fully opaque; for example, 0xFFFF0000 >>> 24 is 255, where a signed shift would give -1.
        assertEquals(0xFF, ((WBColorRes_pcc) colors.getRes(0)).getColorValue() >>> 24);
    }

    @Test
    public void fonts() {
        FontManager fonts = new FontManager();
        // Font 0 is the system default. Every later font must load a typeface of its own, so a
        // font file that fell back to DEFAULT fails the loop.
        assertEquals(Typeface.DEFAULT, fonts.getRes(0).getFontTypeface(app));
        for (int i = 1; i < fonts.getCount(); i++) {
            assertNotEquals(Typeface.DEFAULT, fonts.getRes(i).getFontTypeface(app));
        }
    }

    @Test
    public void stickers() {
        // Every sticker category must hold at least one sticker, and each sticker must decode; the
        // type's name labels the failure.
        for (StickerManager.EStickerType type : StickerManager.EStickerType.values()) {
            StickerManager stickers = new StickerManager(app, type);
            assertTrue(type.name(), stickers.resList.size() > 0);
            for (StickerRes res : stickers.resList) {
                assertPictures(res);
            }
        }
        // Only the CUTE category is pinned to an exact count.
        assertEquals(20, new StickerManager(app, StickerManager.EStickerType.CUTE).resList.size());

        // a sticker picked by name through its type, as the editor does
        CommonStickersManager hearts = new StickerTypeOperation(app)
                .getCommonStickerManagerByStickType(StickerTypeOperation.StickerType.HEART);
        // The context is set and init is called before getRes, in the same order the editor uses;
        // the lookup by name then finds the heart sticker.
        hearts.setContext(app);
        hearts.init();
        assertPictures(hearts.getRes("emoji_heart_2"));
    }

    @Test
    public void frames() {
        FrameBorderManager frames = new FrameBorderManager(app, FrameBorderRes.BorderType.IMAGE);
        assertTrue(frames.getCount() > 0);
        // Every image frame is cast to FrameBorderRes and must supply both bitmaps.
        for (int i = 0; i < frames.getCount(); i++) {
            WBRes res = frames.getRes(i);
            assertPictures((FrameBorderRes) res);
        }
    }
}
