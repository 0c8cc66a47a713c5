/*
 * Verifies the state that the collage library's Application subclass leaves once Robolectric has
 * created it, and the counters that decide when the home and share pages show a resume ad. The
 * second test calls the static setters one after another and checks the show flag after each call.
 * The expected flags follow the counter values noted beside those calls.
 */
package com.norretia.puzzle.bao1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.norretia.puzzle.bao_1.StylePhotoCollageApplication;
import com.norretia.puzzle.bao_1.layoutmanager.InstaTextView;
import com.norretia.puzzle.bao_1.managers.FontManager;
import com.norretia.puzzle.bao_1.others.StoreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the collage library's Application sets up as the app starts, and its ad counters. */
@RunWith(RobolectricTestRunner.class)
public class CollageApplicationTest {

    @Test
    public void startUpDefaults() {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's application class must be the collage library's, since the start-up state
        // checked below belongs to it.
        assertTrue(app instanceof StylePhotoCollageApplication);
        // AutoSave must read ON in the Setting store with no test having written it.
        assertEquals("ON", StoreUtil.get(app, "Setting", "AutoSave"));
        // The text view's typeface list must hold one entry for each font the FontManager lists.
        assertEquals(new FontManager().getCount(), InstaTextView.getTfList().size());
        assertNotNull(StylePhotoCollageApplication.uiTypeface);
        // Each true flag adds 1, so exactly one memory class must be reported; a device counted as
        // both low and middle would sum to 2.
        int flags = (StylePhotoCollageApplication.isLowMemoryDevice() ? 1 : 0)
                + (StylePhotoCollageApplication.isMiddleMemoryDevice() ? 1 : 0)
                + (StylePhotoCollageApplication.isLargeMemoryDevice() ? 1 : 0);
        assertEquals(1, flags);
    }

    @Test
    public void adCounters() {
        // The home-page ad shows before any setter call. It still shows at count 0, not at 1, and
        // shows again at 10 after nine more calls.
        assertTrue(StylePhotoCollageApplication.isShowHomePageResumeFacebookAd());
        StylePhotoCollageApplication.setLoadHomePageResumeFacebookAdAgain(); // stores 0
        assertTrue(StylePhotoCollageApplication.isShowHomePageResumeFacebookAd());
        StylePhotoCollageApplication.setLoadHomePageResumeFacebookAdAgain(); // 1
        assertFalse(StylePhotoCollageApplication.isShowHomePageResumeFacebookAd());
        for (int i = 0; i < 9; i++) {
            StylePhotoCollageApplication.setLoadHomePageResumeFacebookAdAgain();
        }
        assertTrue(StylePhotoCollageApplication.isShowHomePageResumeFacebookAd()); // 10

        // The share-page counter runs separately from the home-page one: the ad shows at 2 but not
        // at 1.
        StylePhotoCollageApplication.setLoadSharePageResumeFacebookAdAgain(); // 0
        StylePhotoCollageApplication.setLoadSharePageResumeFacebookAdAgain(); // 1
        assertFalse(StylePhotoCollageApplication.isShowSharePageResumeFacebookAd());
        StylePhotoCollageApplication.setLoadSharePageResumeFacebookAdAgain(); // 2
        assertTrue(StylePhotoCollageApplication.isShowSharePageResumeFacebookAd());
    }
}
