/*
 * Starts the ad layer as it runs after consent, then makes one load each of the launch, video,
 * reward video, banner and feed banner ads on a plain activity. The three ads with close callbacks
 * record their no-ad answer in a set, and the two banners show theirs by emptying a container that
 * held a placeholder view. The test then counts "puzzle" log lines carrying the no-fill code,
 * expecting one per load, and checks that no ad report reached the server.
 */
package com.norretia.puzzle.ui.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norretia.puzzle.TestSupport;
import com.norretia.puzzle.ui.ad.ad.BannerAD;
import com.norretia.puzzle.ui.ad.ad.BannerInfoAD;
import com.norretia.puzzle.ui.ad.ad.LauncherAD;
import com.norretia.puzzle.ui.ad.ad.RewardVideoAD;
import com.norretia.puzzle.ui.ad.ad.VideoAD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashSet;
import java.util.Set;

/** With the switches on, every ad load reaches the SDK stand-in, answers no fill, and the caller goes on. */
@RunWith(RobolectricTestRunner.class)
public class AdsNoFillTest {

    @Test
    public void everyLoadAnswersNoFillAndTheCallerGoesOn() {
        AdTestSupport.agreed();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Set<String> noAd = new HashSet<>();

        // Only noAd is recorded; skip and close stay empty, since the test expects no ad to show.
        new LauncherAD(activity, "50370", new FrameLayout(activity), new TextView(activity)).setOnClose(new LauncherAD.OnClose() {
            @Override
            public void skip() {
            }

            @Override
            public void noAd() {
                noAd.add("splash");
            }
        });
        new VideoAD(activity, "50567").setOnClose(new VideoAD.OnClose() {
            @Override
            public void noAd() {
                noAd.add("video");
            }

            @Override
            public void close() {
            }
        });
        new RewardVideoAD(activity, "50372").setOnClose(new RewardVideoAD.OnClose() {
            @Override
            public void close() {
            }

            @Override
            public void noAd() {
                noAd.add("reward");
            }
        });
        FrameLayout banner = new FrameLayout(activity);
        // The placeholder child lets the test see the banner clear its container once the load
        // comes back empty.
        banner.addView(new View(activity));
        new BannerAD(activity, "50376", banner);
        FrameLayout feedBanner = new FrameLayout(activity);
        feedBanner.addView(new View(activity));
        new BannerInfoAD(activity, "50374", feedBanner);

        // Waits for all five outcomes: three noAd callbacks and both containers emptied.
        TestSupport.await(() -> noAd.size() == 3 && banner.getChildCount() == 0 && feedBanner.getChildCount() == 0);
        long noFills = ShadowLog.getLogsForTag("puzzle").stream().filter(l -> l.msg.contains("error code: 20001")).count();
        // The five loads must produce exactly five log lines with this code in total.
        assertEquals(5, noFills);
        // No ad was shown, so nothing may have been reported to the server.
        assertTrue(TestSupport.server().adReports().isEmpty());
    }
}
