/*
 * Follows the saved-works screens from the user page: the per-type counts on ImageTypeActivity,
 * ImageListActivity's grid of type-0 works with selection, share and delete, and
 * ImagePagerActivity for a single work. Each screen is built from the intent the previous one
 * started, fetched with WorksTestSupport.started. Deletions are checked against PuzzleImgUtil's
 * rows for each type, and sharing against the intent returned by shared().
 */
package com.norretia.puzzle.ui.image;

import static com.norretia.puzzle.ui.WorksTestSupport.shared;
import static com.norretia.puzzle.ui.WorksTestSupport.started;
import static com.norretia.puzzle.ui.WorksTestSupport.work;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norretia.puzzle.R;
import com.norretia.puzzle.TestSupport;
import com.norretia.puzzle.ui.PuzzleImgInfo;
import com.norretia.puzzle.ui.PuzzleImgUtil;
import com.norretia.puzzle.ui.WorksTestSupport;
import com.norretia.puzzle.ui.ad.AdTestSupport;
import com.norretia.puzzle.ui.user.MyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** My works: the saved works by type, selecting, sharing and deleting them, one work alone. */
@RunWith(RobolectricTestRunner.class)
public class MyWorksTest {
    @Test
    public void listsWorksByTypeSelectsSharesDeletesAndShowsOne() throws Exception {
        WorksTestSupport.freshApp();
        AdTestSupport.agreed();
        // Two type-0 works and one type-1 work; newer is written second, so in the newest-first
        // grid it takes the first cell.
        String older = work(0);
        String newer = work(0);
        work(1);

        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        TestSupport.tap(my.findViewById(R.id.tv_img));
        ImageTypeActivity types = Robolectric.buildActivity(ImageTypeActivity.class,
                started(ImageTypeActivity.class)).setup().get();
        // The counts are shown as text: one cut-out and two images.
        assertEquals("1", text(types, R.id.tv_cutout));
        assertEquals("2", text(types, R.id.tv_img));

        TestSupport.tap(types.findViewById(R.id.tv_img));
        ImageListActivity list = Robolectric.buildActivity(ImageListActivity.class,
                started(ImageListActivity.class)).setup().get();
        RecyclerView grid = list.findViewById(R.id.recycler_view);
        assertEquals(2, rows(grid).size()); // the two images, not the cut-out

        // selection mode: tick the newest, share it, delete it
        list.findViewById(R.id.tv_bar_right).performClick();
        // The bar's right button switches the list into selection mode, which shows the bottom bar
        // holding share and delete.
        assertEquals(View.VISIBLE, list.findViewById(R.id.fl_bottom).getVisibility());
        // In selection mode a tap ticks the cell; with newest-first order, cell 0 is the newer
        // work.
        rows(grid).get(0).performClick();
        TestSupport.tap(list.findViewById(R.id.tv_share));
        Intent share = shared();
        // Sharing from the selection uses ACTION_SEND_MULTIPLE even for one item, so the streams
        // come as a list.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> streams = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, streams.size());
        // Only the file name is compared, so the test does not depend on how the shared URI is
        // formed.
        assertTrue(streams.get(0).toString().endsWith(new File(newer).getName()));
        TestSupport.tap(list.findViewById(R.id.tv_del));
        // Nothing is deleted until the confirmation dialog's positive button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        List<PuzzleImgInfo> left = PuzzleImgUtil.getInstance().queryContacts(0);
        assertEquals(1, left.size());
        assertEquals(older, left.get(0).getPath());
        // The grid is refreshed after the delete and shows only the older work.
        assertEquals(1, rows(grid).size());

        // browsing again: a tap opens the work alone, which shares and deletes it
        list.findViewById(R.id.tv_bar_right).performClick();
        // Out of selection mode, the same tap opens the work in the pager instead of ticking it.
        rows(grid).get(0).performClick();
        ImagePagerActivity one = Robolectric.buildActivity(ImagePagerActivity.class,
                started(ImagePagerActivity.class)).setup().get();
        // The image loads asynchronously; waiting for a drawable makes sure the screen is ready
        // before share is tapped.
        TestSupport.await(() -> ((ImageView) one.findViewById(R.id.photo_view)).getDrawable() != null);
        TestSupport.tap(one.findViewById(R.id.tv_share));
        // A single work is shared through one EXTRA_STREAM URI, not a list.
        Uri stream = shared().getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString().endsWith(new File(older).getName()));
        TestSupport.tap(one.findViewById(R.id.tv_del));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // Deleting the only work on show closes the pager.
        assertTrue(one.isFinishing());
        assertTrue(PuzzleImgUtil.getInstance().queryContacts(0).isEmpty());
        // Deleting images leaves the cut-out row in place.
        assertEquals(1, PuzzleImgUtil.getInstance().queryContacts(1).size());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The grid's work cells after a layout pass. */
    private static List<View> rows(RecyclerView grid) {
        TestSupport.await(() -> true);
        // Measuring and laying out at a fixed 1080×1920 makes the RecyclerView create its child
        // views without a window.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Only children that hold an img view count as work cells; any other child view is
            // skipped.
            if (grid.getChildAt(i).findViewById(R.id.img) != null) {
                rows.add(grid.getChildAt(i));
            }
        }
        return rows;
    }
}
