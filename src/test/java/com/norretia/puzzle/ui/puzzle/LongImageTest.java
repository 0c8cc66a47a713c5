/*
 * Drives the long-image path from the main screen. The img_4 tile starts the picture picker, and
 * the test answers it with two generated JPEGs. It then chooses horizontal in the direction popup
 * and builds PuzzleHorizontalActivity from the intent that choice started. The stitched drawable
 * must be one screen height tall with each photo scaled to that height. Saving must write one
 * type-0 history row and open PreviewActivity on the saved file, flagged as a creation.
 */
package com.norretia.puzzle.ui.puzzle;

import static com.norretia.puzzle.ui.WorksTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norretia.puzzle.R;
import com.norretia.puzzle.TestSupport;
import com.norretia.puzzle.ui.MainActivity;
import com.norretia.puzzle.ui.PreviewActivity;
import com.norretia.puzzle.ui.PuzzleImgInfo;
import com.norretia.puzzle.ui.PuzzleImgUtil;
import com.norretia.puzzle.ui.WorksTestSupport;
import com.norretia.puzzle.ui.ad.AdTestSupport;
import com.norretia.puzzle.util.ScreenUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Main → img_4 → two photos → horizontal → stitched, saved as a work, previewed. */
@RunWith(RobolectricTestRunner.class)
public class LongImageTest {
    @Test
    public void twoPhotosStitchedSideBySideAreSavedWithAHistoryRowAndPreviewed() throws Exception {
        WorksTestSupport.freshApp();
        AdTestSupport.agreed();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.tap(main.findViewById(R.id.img_4));
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(photo(main, "wide.jpg", 300, 100));
        picked.add(photo(main, "square.jpg", 150, 150));
        ShadowActivity.IntentForResult picker;
        // Other activities may be started for result before the picker, so requests are skipped
        // until one whose class is in the picture selector's package; if none comes, the next call
        // returns null and the loop throws.
        do {
            picker = shadowOf(main).getNextStartedActivityForResult();
        } while (!picker.intent.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));

        // The picker result opens a popup for choosing the stitch direction; its content view is
        // taken from the application shadow's latest popup window.
        android.view.View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestSupport.tap(pop.findViewById(R.id.img_horizontal));
        TestSupport.tap(pop.findViewById(R.id.img_sure));
        Intent stitch = started(PuzzleHorizontalActivity.class);
        // Both picked paths travel in the "path" string list extra.
        assertEquals(2, stitch.getStringArrayListExtra("path").size());

        PuzzleHorizontalActivity screen = Robolectric.buildActivity(PuzzleHorizontalActivity.class, stitch).setup().get();
        ImageView shown = screen.findViewById(R.id.img);
        // Stitching runs asynchronously, so the test waits for the drawable before measuring it.
        TestSupport.await(() -> shown.getDrawable() != null);
        int h = ScreenUtil.getScreenHeight(screen);
        Drawable strip = shown.getDrawable();
        assertEquals(h, strip.getIntrinsicHeight());
        // Worked example: the 300×100 photo scaled to height h is 3h wide and the 150×150 photo is
        // h wide, giving 4h, with 2 pixels allowed for rounding.
        assertEquals(3 * h + h, strip.getIntrinsicWidth(), 2);

        TestSupport.tap(screen.findViewById(R.id.img_save));
        // The history is only read after the screen has finished.
        TestSupport.await(screen::isFinishing);
        List<PuzzleImgInfo> rows = PuzzleImgUtil.getInstance().queryContacts(0);
        assertEquals(1, rows.size());
        Bitmap saved = BitmapFactory.decodeFile(rows.get(0).getPath());
        // The saved file keeps the strip's height of one screen.
        assertEquals(h, saved.getHeight());
        Intent preview = started(PreviewActivity.class);
        assertEquals(rows.get(0).getPath(), preview.getStringExtra("path"));
        // The default here is false, so only an explicit true extra passes.
        assertTrue(preview.getBooleanExtra("isCreation", false));
    }

    /**
     * Writes a solid w×h JPEG and wraps its path in a LocalMedia, the form the picker's result
     * carries.
     */
    private static LocalMedia photo(Activity activity, String name, int w, int h) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF4477AA);
        File file = new File(activity.getFilesDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        return media;
    }
}
