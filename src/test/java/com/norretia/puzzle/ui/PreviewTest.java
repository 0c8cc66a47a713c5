/*
 * Drives PreviewActivity through one saved work. WorksTestSupport writes a PNG and its history
 * row, the activity loads it, and taps on its buttons are checked against the intents the app
 * starts, the file on disk and the rows PuzzleImgUtil returns. Three activities are built in order
 * from the same intent, because the first finishes after opening my works and the second deletes
 * the file.
 */
package com.norretia.puzzle.ui;

import static com.norretia.puzzle.ui.WorksTestSupport.shared;
import static com.norretia.puzzle.ui.WorksTestSupport.started;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.norretia.puzzle.R;
import com.norretia.puzzle.TestSupport;
import com.norretia.puzzle.ui.ad.AdTestSupport;
import com.norretia.puzzle.ui.image.ImageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The preview after a save shares, deletes (file and row), opens my works and goes back. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    @Test
    public void sharesDeletesOpensMyWorksAndGoesBack() throws Exception {
        // This has to run before work(0), which writes its row through PuzzleImgUtil's DAO and its
        // file under the current data directory.
        WorksTestSupport.freshApp();
        AdTestSupport.agreed();
        String path = WorksTestSupport.work(0);
        Intent saved = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                .putExtra("path", path).putExtra("isCreation", true);

        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, saved).setup().get();
        // The test waits until the image view has a drawable, so share is tapped only once the
        // work has loaded.
        TestSupport.await(() -> ((ImageView) preview.findViewById(R.id.mainImg)).getDrawable() != null);
        TestSupport.tap(preview.findViewById(R.id.share));
        // shared() skips any other started activities until it reaches the chooser and unwraps the
        // intent inside it; the stream URI must end with the saved file's name.
        Uri stream = shared().getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString().endsWith(new File(path).getName()));
        TestSupport.tap(preview.findViewById(R.id.img));
        // started() consumes started intents until it reaches ImageListActivity, and it throws if
        // there is none.
        started(ImageListActivity.class);
        assertTrue(preview.isFinishing());

        PreviewActivity again = Robolectric.buildActivity(PreviewActivity.class, saved).setup().get();
        // Delete asks first, and only the dialog's positive button goes ahead; after that, both
        // the file and its history row must be gone.
        TestSupport.tap(again.findViewById(R.id.delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.await(again::isFinishing);
        assertFalse(new File(path).exists());
        assertTrue(PuzzleImgUtil.getInstance().queryContacts().isEmpty());

        // opened other than right after a save, back goes to the home screen
        PreviewActivity reopened = Robolectric.buildActivity(PreviewActivity.class,
                new Intent(saved).putExtra("isCreation", false)).setup().get();
        // The third build reuses the same path even though the file has been deleted, because this
        // step checks only where back leads when isCreation is false.
        TestSupport.tap(reopened.findViewById(R.id.back));
        started(MainActivity.class);
        assertTrue(reopened.isFinishing());
    }
}
