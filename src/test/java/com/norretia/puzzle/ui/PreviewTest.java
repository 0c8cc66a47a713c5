package com.norretia.puzzle.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.norretia.puzzle.R;
import com.norretia.puzzle.TestSupport;
import com.norretia.puzzle.ui.ad.AdTestSupport;
import com.norretia.puzzle.ui.image.ImageListActivity;
import com.norretia.puzzle.ui.image.MyWorksTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;

/** Job 9: the preview after a save shares, deletes (file and row), opens my works and goes back. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    @Test
    public void sharesDeletesOpensMyWorksAndGoesBack() throws Exception {
        Field instance = PuzzleImgUtil.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AdTestSupport.agreed();
        String path = MyWorksTest.work(0);
        Intent saved = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                .putExtra("path", path).putExtra("isCreation", true);

        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, saved).setup().get();
        TestSupport.await(() -> ((ImageView) preview.findViewById(R.id.mainImg)).getDrawable() != null);
        AdTestSupport.tap(preview.findViewById(R.id.share));
        Intent chooser = next(Intent.ACTION_CHOOSER);
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString().endsWith(new File(path).getName()));
        AdTestSupport.tap(preview.findViewById(R.id.img));
        assertEquals(ImageListActivity.class.getName(), next(null).getComponent().getClassName());
        assertTrue(preview.isFinishing());

        PreviewActivity again = Robolectric.buildActivity(PreviewActivity.class, saved).setup().get();
        AdTestSupport.tap(again.findViewById(R.id.delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.await(again::isFinishing);
        assertFalse(new File(path).exists());
        assertTrue(PuzzleImgUtil.getInstance().queryContacts().isEmpty());

        // opened other than from a save, back goes home
        PreviewActivity reopened = Robolectric.buildActivity(PreviewActivity.class,
                new Intent(saved).putExtra("isCreation", false)).setup().get();
        AdTestSupport.tap(reopened.findViewById(R.id.back));
        Intent home = next(null);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(reopened.isFinishing());
    }

    /** The next activity the app started with this action (or, for null, with a component). */
    private static Intent next(String action) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (action == null ? intent.getComponent() != null
                    && intent.getComponent().getPackageName().equals("com.norretia.puzzle")
                    && !intent.getComponent().getClassName().contains(".ad.") : action.equals(intent.getAction())) {
                return intent;
            }
        }
        throw new AssertionError("nothing started");
    }
}
