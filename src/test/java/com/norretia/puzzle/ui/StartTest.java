/*
 * Covers a first run from SplashActivity through the consent pop-up and the launch ad to
 * MainActivity, and back out of it. Consent is kept in MainUtil under "show_private", which reads
 * true until agreeing writes false, so a second launch in the same test shows no pop-up.
 * Home-screen taps are checked through the activities they start. picked() feeds gallery results
 * to onActivityResult with JPEGs that photo() writes. The main looper is advanced by hand to reach
 * the two- and three-second timers.
 */
package com.norretia.puzzle.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.norretia.puzzle.R;
import com.norretia.puzzle.TestSupport;
import com.norretia.puzzle.bao_1.activitys.CollageActivity;
import com.norretia.puzzle.bao_2.ui.PhotoCollageActivity;
import com.norretia.puzzle.bao_2.ui.TemplateActivity;
import com.norretia.puzzle.ui.ad.no_ad.ADCloseModeActivity;
import com.norretia.puzzle.ui.chose_img.ImageSelectorActivity;
import com.norretia.puzzle.ui.puzzle.PuzzleHorizontalActivity;
import com.norretia.puzzle.ui.user.MyActivity;
import com.norretia.puzzle.util.MainUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

/** Jobs 1 and 2: the start from the launcher, the consent, the launch ad, the home screen and its exit. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The splash and home screens ask the server for their switches, so TestSupport.server() is
     * set up before each test.
     */
    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void agreeingStoresTheConsentThenNoAdLeadsHomeAfterTwoSeconds() {
        SplashActivity splash = TestSupport.launch();
        TestSupport.tap(TestSupport.popup().findViewById(R.id.tv_agree));
        // Agreeing writes false; the default of true is what an install that has not answered
        // reads.
        assertFalse(MainUtil.getInstance().getBoolean("show_private", true));
        // the launch ad asks its switch on the server, then the ad SDK stand-in answers no fill
        TestSupport.await(() -> splash.mHandler != null);
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // on the next start there is no consent pop-up: the launch ad comes at once
        SplashActivity again = TestSupport.launch();
        // Because show_private is now false, the second launch leaves no pop-up showing and goes
        // straight to the launch ad.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        TestSupport.await(() -> again.mHandler != null);
    }

    @Test
    public void disagreeingTwiceClosesTheApp() {
        SplashActivity splash = TestSupport.launch();
        View pop = TestSupport.popup();
        // The first disagree leaves the splash open, and only the second finishes it; show_private
        // keeps its default of true, so the pop-up will come back on the next start.
        TestSupport.tap(pop.findViewById(R.id.tv_disagree));
        assertFalse(splash.isFinishing());
        TestSupport.tap(pop.findViewById(R.id.tv_disagree));
        assertTrue(splash.isFinishing());
        assertTrue(MainUtil.getInstance().getBoolean("show_private", true));
    }

    @Test
    public void homeOpensItsEntriesAndLeavesOnASecondBackWithinThreeSeconds() throws Exception {
        TestSupport.appStarted();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the remove-ads entry shows when switch 50381 allows it for this channel
        TestSupport.await(() -> main.findViewById(R.id.img_no_ad).getVisibility() == View.VISIBLE);
        assertEquals(MyActivity.class, opened(main, R.id.img_head));
        assertEquals(ADCloseModeActivity.class, opened(main, R.id.img_no_ad));
        assertEquals(PhotoCollageActivity.class, opened(main, R.id.img_2));
        // Opening the photo collage leaves isScrap at 0, while the template and frame lists set it
        // to 1, which the loop checks after each tap.
        assertEquals(0, ImageSelectorActivity.isScrap);
        for (int id : new int[] {R.id.img_3, R.id.img_5}) { // the template list, then the same list of frames
            TestSupport.tap(main.findViewById(id));
            Intent list = shadowOf(main).getNextStartedActivity();
            assertEquals(TemplateActivity.class.getName(), list.getComponent().getClassName());
            // img_5 opens the same TemplateActivity with the frame flag set to true, while img_3
            // leaves it false.
            assertEquals(id == R.id.img_5, list.getBooleanExtra(TemplateActivity.EXTRA_IS_FRAME_IMAGE, false));
            assertEquals(1, ImageSelectorActivity.isScrap);
        }

        // img_1: the gallery, then the collage editor with the picked photos' paths
        assertEquals(PictureSelectorActivity.class, opened(main, R.id.img_1));
        // With MainActivity.collage as the request code, the result starts CollageActivity with
        // the picked paths in order under "path".
        ArrayList<String> paths = picked(main, MainActivity.collage, photo("a.jpg"), photo("b.jpg"));
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(CollageActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(paths, editor.getStringArrayListExtra("path"));

        // img_4: the gallery, the direction pop-up, then the long image
        assertEquals(PictureSelectorActivity.class, opened(main, R.id.img_4));
        // With collage_long, the result opens a direction pop-up instead; picking horizontal and
        // confirming starts PuzzleHorizontalActivity with both paths.
        picked(main, MainActivity.collage_long, photo("c.jpg"), photo("d.jpg"));
        View pop = TestSupport.popup();
        TestSupport.tap(pop.findViewById(R.id.img_horizontal));
        TestSupport.tap(pop.findViewById(R.id.img_sure));
        Intent longImage = shadowOf(main).getNextStartedActivity();
        assertEquals(PuzzleHorizontalActivity.class.getName(), longImage.getComponent().getClassName());
        assertEquals(2, longImage.getStringArrayListExtra("path").size());

        // back: a toast first; after three seconds it starts over; two presses within them leave
        main.onBackPressed();
        // The first press only shows a toast and opens a three-second window.
        assertEquals(main.getString(R.string.again_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Once three seconds have passed, the window has closed, so this press counts as a first
        // press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // Two seconds on is still inside the new window, so the third press finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Taps the view and returns the class of the next activity the home screen started; that
     * intent is consumed, so each call sees only its own tap.
     */
    private static Class<?> opened(MainActivity main, int id) throws Exception {
        TestSupport.tap(main.findViewById(id));
        return Class.forName(shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The gallery's answer with these photos, as it hands it back to the home screen. */
    private static ArrayList<String> picked(MainActivity main, int requestCode, File... photos) {
        ArrayList<LocalMedia> media = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (File photo : photos) {
            LocalMedia item = new LocalMedia();
            item.setPath(photo.getPath());
            media.add(item);
            paths.add(photo.getPath());
        }
        // -1 is Activity.RESULT_OK, and PictureSelector.putIntentResult packs the media list into
        // the result intent the home screen reads.
        main.onActivityResult(requestCode, -1, PictureSelector.putIntentResult(media));
        return paths;
    }

    private static File photo(String name) throws Exception {
        // A solid 40 by 30 bitmap is saved as a real JPEG in the app's files directory, so the
        // paths handed to the editors point at images that can be decoded.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
