/*
 * Checks template geometry without the UI, and the template list's filtering with it. Slots are
 * stored as fractional bounds and turned into pixel rectangles for a given collage size and space.
 * The canvas measures itself to its template's ratio, and every template and frame is checked for
 * usable bounds. The list test counts items per slot-count filter and checks the index the chosen
 * template is passed with.
 */
package com.norretia.puzzle.bao2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norretia.puzzle.R;
import com.norretia.puzzle.TestSupport;
import com.norretia.puzzle.bao_2.model.TemplateItem;
import com.norretia.puzzle.bao_2.template.PhotoItem;
import com.norretia.puzzle.bao_2.template.SlotPhotoView;
import com.norretia.puzzle.bao_2.ui.TemplateActivity;
import com.norretia.puzzle.bao_2.utils.TemplateImageUtils;
import com.norretia.puzzle.bao_2.utils.frame.FrameImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Templates: their slots on the collage, and the list filtered by slot count. */
@RunWith(RobolectricTestRunner.class)
public class TemplateRulesTest {

    @Test
    public void slotsAreFractionsOfTheCollageWithTheSpaceBetweenThem() {
        TemplateItem three = TemplateImageUtils.loadTemplates().get(5); // one above, two below
        List<PhotoItem> slots = three.getPhotoItemList();
        // With no space, slot 0 spans the full width and the top half: 300 × 1 by 400 × 0.5.
        assertEquals(new RectF(0, 0, 300, 200), slots.get(0).getRect(300, 400, 0));
        // Edges on the collage border move in by the full space, 10; the edge shared with the
        // slots below moves in by half, so 200 − 5 = 195.
        assertEquals(new RectF(10, 10, 290, 195), slots.get(0).getRect(300, 400, 10));
        // Slot 1 starts 5 below the middle and ends 5 left of 150, at 205 and 145.
        assertEquals(new RectF(10, 205, 145, 390), slots.get(1).getRect(300, 400, 10));
        assertEquals(new RectF(155, 205, 290, 390), slots.get(2).getRect(300, 400, 10));

        // the canvas takes the template's ratio inside the room it has
        SlotPhotoView canvas = new SlotPhotoView(RuntimeEnvironment.getApplication());
        canvas.setTemplate(three, new ArrayList<>());
        // Given at most 400 x 400, the 3:4 canvas keeps the full height and takes 300 of the
        // width.
        canvas.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        assertEquals(300, canvas.getMeasuredWidth());
        assertEquals(400, canvas.getMeasuredHeight());

        List<TemplateItem> all = new ArrayList<>(TemplateImageUtils.loadTemplates());
        all.addAll(FrameImageUtils.loadFrameImages(RuntimeEnvironment.getApplication()));
        for (TemplateItem item : all) {
            assertTrue(item.getPhotoItemList().size() > 0);
            for (PhotoItem p : item.getPhotoItemList()) {
                // Bounds are fractions of the collage: within 0 to 1 and of positive size.
                assertTrue(0 <= p.bound.left && p.bound.left < p.bound.right && p.bound.right <= 1);
                assertTrue(0 <= p.bound.top && p.bound.top < p.bound.bottom && p.bound.bottom <= 1);
            }
        }
    }

    @Test
    public void theListShowsTemplatesOfTheChosenSlotCountAndPassesTheIndexAmongThem() throws Exception {
        TestSupport.appStarted();
        Activity list = Robolectric.buildActivity(TemplateActivity.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.recycler_view);
        // Unfiltered, the list shows all 10 templates.
        assertEquals(10, grid.getAdapter().getItemCount());
        TestSupport.tap(list.findViewById(R.id.img_1));
        assertEquals(2, grid.getAdapter().getItemCount());
        TestSupport.tap(list.findViewById(R.id.img_3));
        assertEquals(3, grid.getAdapter().getItemCount());

        // from "all", the fifth template is the third of those with two photos
        TestSupport.tap(list.findViewById(R.id.img_all));
        Intent next = Bao2Support.pickTemplate(list, 4, Bao2Support.photo("a.jpg", Color.RED, 50, 50),
                Bao2Support.photo("b.jpg", Color.BLUE, 50, 50));
        // The index passed is counted among the two-photo templates, and the count passed is the
        // photo count.
        assertEquals(2, next.getIntExtra(TemplateActivity.EXTRA_SELECTED_TEMPLATE_INDEX, -1));
        assertEquals(2, next.getIntExtra(TemplateActivity.EXTRA_IMAGE_IN_TEMPLATE_COUNT, -1));
    }
}
