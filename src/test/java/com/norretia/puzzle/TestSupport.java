package com.norretia.puzzle;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import com.luck.picture.lib.tools.DoubleUtils;

import com.norretia.puzzle.base.MyApp;
import com.norretia.puzzle.ui.MainActivity;
import com.norretia.puzzle.ui.PuzzleImgUtil;
import com.norretia.puzzle.ui.SplashActivity;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

/** The server stand-in for the tests, and a wait for the answers that arrive on the main looper. */
public final class TestSupport {
    private static StubServer server;

    private TestSupport() {
    }

    /**
     * Starts the stand-in once and points every host of the app at it (the puzzle.server setting).
     * Call it as each test starts: it also lets ButterKnife take clicks again. ButterKnife takes
     * one click per main-looper turn and re-enables clicks by a message, which Robolectric drops
     * when a test ends, so a test that ended right after a click would leave the next one's
     * clicks ignored.
     */
    public static synchronized StubServer server() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("puzzle.server", server.baseUrl());
        }
        return server;
    }

    /**
     * The app as the home screen leaves it: the server stand-in, the ad SDK started after consent,
     * and the works database of this test's application (PuzzleImgUtil keeps an earlier one).
     */
    public static void appStarted() throws Exception {
        server();
        MyApp.getInstances().initUmeng();
        Field instance = PuzzleImgUtil.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The app started as its launcher starts it: the launcher activity of the manifest, run. */
    public static SplashActivity launch() {
        server();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Assert.assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /**
     * The home screen as a new user reaches it: launched, the consent agreed, the launch ad's 2 s gone by.
     * From here on, as on a device, starting an activity that the manifest does not declare throws.
     */
    public static MainActivity home() {
        SplashActivity splash = launch();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(popup().findViewById(R.id.tv_agree));
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /**
     * A user's tap on a view, as in a new frame: ButterKnife's click filter and the gallery's
     * process-wide guard against double taps (800 ms) may be left closed by an earlier tap.
     */
    public static void tap(View view) {
        server();
        try {
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    /** The content of the pop-up shown last, or null. */
    public static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window == null ? null : window.getContentView();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
