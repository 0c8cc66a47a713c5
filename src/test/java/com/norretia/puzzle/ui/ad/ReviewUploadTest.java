/*
 * Drives the comment-upload screen end to end under Robolectric. It logs a test account in, taps
 * the picture slot and answers the picker request with an image file copied into the app's files
 * directory, then taps send. Once the activity finishes, the newest review held by the test server
 * must carry the logged-in uid, an image name the server stored, and the channel value "three".
 */
package com.norretia.puzzle.ui.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norretia.puzzle.R;
import com.norretia.puzzle.TestSupport;
import com.norretia.puzzle.ui.ad.no_ad.CommentUploadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.Accounts;

/** Remove-ads review path: pick the store screenshot, send it; the server records the review with the uploaded image. */
@RunWith(RobolectricTestRunner.class)
public class ReviewUploadTest {

    @Test
    public void screenshotIsUploadedAndReviewRecorded() throws Exception {
        String uid = AdTestSupport.login("reviewer");
        CommentUploadActivity activity = Robolectric.buildActivity(CommentUploadActivity.class).setup().get();

        // Clicking the picture slot must start an activity for result; that captured request's
        // intent is reused below to deliver the picked image back to the screen.
        activity.findViewById(R.id.img_pic).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        File shot = new File(activity.getFilesDir(), "review.png");
        // The picker result must point at a real file, so a sample image from the server data is
        // copied in; REPLACE_EXISTING lets a rerun overwrite the copy.
        Files.copy(Paths.get("stubs/server/data/img/goods_1.png"), shot.toPath(), StandardCopyOption.REPLACE_EXISTING);
        LocalMedia media = new LocalMedia();
        media.setPath(shot.getPath());
        // PictureSelector.putIntentResult packs the media list in the form the picker itself
        // returns, so the activity reads it as a normal pick.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        activity.findViewById(R.id.tv_send).performClick();
        // Sending is asynchronous; the test treats the activity finishing as the end of the upload
        // and only then reads the server.
        TestSupport.await(activity::isFinishing);
        // The newest review is the last entry, so reviews stored by earlier tests do not affect
        // the checks.
        Accounts.Review review = TestSupport.server().reviews().get(TestSupport.server().reviews().size() - 1);
        assertEquals(uid, review.uid());
        assertTrue(TestSupport.server().reviewImages().contains(review.tuji()));
        assertEquals("three", review.qudao());
    }
}
