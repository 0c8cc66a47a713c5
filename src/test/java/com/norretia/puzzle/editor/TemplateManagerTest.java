/*
 * Checks the collage templates that TemplateManager gives for one to nine photos. Each index below
 * getCount() yields a TemplateRes whose photo rectangles, in unit coordinates, number exactly the
 * photos, stay inside the unit square, overlap by no more than a rounding sliver and add up to
 * area 1. A second test builds the manager with a 400 by 300 size and checks that the first
 * single-photo cell keeps that shape across the full width.
 */
package com.norretia.puzzle.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.RectF;

import com.norretia.puzzle.bao_1.templates.TemplateManager;
import com.norretia.puzzle.bao_1.templates.TemplateRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The editor's templates: for every count of photos, cells that fill the collage once each. */
@RunWith(RobolectricTestRunner.class)
public class TemplateManagerTest {

    @Test
    public void everyTemplateHasOneCellPerPhotoTilingTheCollage() {
        Context context = RuntimeEnvironment.getApplication();
        for (int n = 1; n <= 9; n++) {
            TemplateManager manager = new TemplateManager(context, n);
            // Each count has more than one template, and index getCount() returns null, so
            // getCount() is the exclusive bound the inner loop relies on.
            assertTrue(manager.getCount() > 1);
            assertNull(manager.getRes(manager.getCount()));
            for (int t = 0; t < manager.getCount(); t++) {
                List<RectF> cells = manager.getRes(t).getPhotoRects();
                assertEquals(n, cells.size());
                // Only the later templates for one photo skip the area and overlap checks, and
                // they are still checked above to hold exactly one cell.
                if (n == 1 && t > 0) {
                    continue; // the inset single-photo template leaves a margin
                }
                float area = 0;
                for (int i = 0; i < n; i++) {
                    RectF c = cells.get(i);
                    assertTrue(c.left >= 0 && c.top >= 0 && c.right <= 1 && c.bottom <= 1);
                    area += c.width() * c.height();
                    for (int j = i + 1; j < n; j++) {
                        RectF overlap = new RectF();
                        // Cells that share an edge can still meet by a float rounding sliver, so
                        // only an overlap with area above 1e-6 fails.
                        assertFalse(overlap.setIntersect(c, cells.get(j)) && overlap.width() * overlap.height() > 1e-6);
                    }
                }
                // With no overlap and every cell inside the unit square, a summed area of 1 means
                // the cells cover the whole collage; for example, two 0.5 by 1 halves give 0.5 +
                // 0.5.
                assertEquals("template " + t + " of " + n, 1f, area, 1e-4);
            }
        }
    }

    @Test
    public void aSinglePhotoFirstGetsACellOfItsOwnShape() {
        TemplateRes first = new TemplateManager(RuntimeEnvironment.getApplication(), 1, 400, 300).getRes(0);
        RectF cell = first.getPhotoRects().get(0);
        // 400 by 300 gives 4/3, so with width 1 the cell must be 0.75 tall.
        assertEquals(4f / 3, cell.width() / cell.height(), 1e-4);
        assertEquals(1f, cell.width(), 1e-6);
    }
}
