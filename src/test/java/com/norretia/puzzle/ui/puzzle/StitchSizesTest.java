/*
 * Calls ImageFactory's vertical and horizontal stitchers directly with in-memory bitmaps and
 * checks the output size for each. It also checks that a list with no readable bitmap yields no
 * image at all.
 */
package com.norretia.puzzle.ui.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.norretia.puzzle.util.ImageFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** The long image's sizes: each photo scaled to the screen width (or height), unreadable ones left out. */
@RunWith(RobolectricTestRunner.class)
public class StitchSizesTest {
    private static Bitmap photo(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    @Test
    public void verticalStacksPhotosAtTheGivenWidth() {
        Bitmap wide = photo(100, 50, Color.RED);
        Bitmap square = photo(200, 200, Color.BLUE);
        Bitmap column = ImageFactory.newBitmapVertical(RuntimeEnvironment.getApplication(), 300,
                Arrays.asList(wide, null, square));
        assertEquals(300, column.getWidth());
        // Worked example: 100×50 at width 300 becomes 300×150, the null entry is skipped, and
        // 200×200 becomes 300×300, so the height is 150 + 300 = 450.
        assertEquals(150 + 300, column.getHeight());
    }

    @Test
    public void horizontalLinesPhotosUpAtTheGivenHeight() {
        Bitmap strip = ImageFactory.newBitmapHorizontal(RuntimeEnvironment.getApplication(), 100,
                Arrays.asList(photo(100, 50, Color.RED), photo(200, 200, Color.BLUE)));
        // Worked example: at height 100 the 100×50 photo becomes 200 wide and the 200×200 photo
        // 100 wide, so the width is 300.
        assertEquals(200 + 100, strip.getWidth());
        assertEquals(100, strip.getHeight());
    }

    @Test
    public void nothingReadableGivesNoImage() {
        // A list holding only null gives null, not an empty bitmap.
        assertNull(ImageFactory.newBitmapVertical(RuntimeEnvironment.getApplication(), 300,
                Collections.singletonList(null)));
    }
}
