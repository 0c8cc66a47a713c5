/*
 * Runs CutoutUtil batches against the test server inside a plain host Activity. The batch callback
 * gets one path per entry, in batch order: the cut-out's file where the entry succeeded and the
 * input path where it failed. Afterwards each ImgCutoutEntity's state is checked (0 untouched, 1
 * done, 2 failed, as the assertions use them). Downloads run through services the app starts, so
 * awaitWithServices builds those services by hand while moving the main looper's clock forward.
 * When the user lookup fails no callback comes, so the second test reads the private progressPop
 * field by reflection to tell that the batch has stopped.
 */
package com.norretia.puzzle.ui.cutout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import com.norretia.puzzle.TestSupport;
import com.norretia.puzzle.ui.PuzzleImgInfo;
import com.norretia.puzzle.ui.PuzzleImgUtil;
import com.norretia.puzzle.ui.WorksTestSupport;
import com.norretia.puzzle.util.MainUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The cut-out batch: each photo is uploaded, its result downloaded and recorded, one by one. */
@RunWith(RobolectricTestRunner.class)
public class CutoutUtilTest {
    /**
     * A fresh Activity per test; its files directory holds the generated inputs.
     */
    private Activity host;

    @Before
    public void setUp() throws Exception {
        // The test server is obtained before the app state is reset, so the batch's requests have
        // a server to reach.
        TestSupport.server();
        WorksTestSupport.freshApp();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void eachPhotoEndsDoneOrFailedAndTheBatchReportsAllPaths() throws Exception {
        // no account: the user is looked up by this device's id
        File photo = photo("a.jpg");
        File unreadable = new File(host.getFilesDir(), "b.gif"); // no cut-out for this type
        // An empty file: the path exists but holds no image, so this entry must end as failed.
        unreadable.createNewFile();
        List<ImgCutoutEntity> batch = Arrays.asList(new ImgCutoutEntity(photo.getPath()),
                new ImgCutoutEntity(unreadable.getPath()));
        AtomicReference<List<String>> result = new AtomicReference<>();

        new CutoutUtil(host, batch, result::set);
        // The callback is the only end signal for a batch that reaches the end; the wait also
        // starts the download services the batch asks for.
        awaitWithServices(() -> result.get() != null);

        // 1 for the photo that was cut out and 2 for the empty .gif that failed.
        assertArrayEquals(new int[]{1, 2}, new int[]{batch.get(0).getState(), batch.get(1).getState()});
        String out = result.get().get(0);
        // The first path is the downloaded result and the second is the unreadable input handed
        // back unchanged, in batch order.
        assertEquals(Arrays.asList(out, unreadable.getPath()), result.get());
        Bitmap cut = BitmapFactory.decodeFile(out);
        // 40 is the source photo's width from photo(), so the result keeps the input's width.
        assertEquals(40, cut.getWidth());
        // Type 1 is the cut-out history; exactly one row is expected, for the single success.
        List<PuzzleImgInfo> rows = PuzzleImgUtil.getInstance().queryContacts(1);
        assertEquals(1, rows.size());
        assertEquals(out, rows.get(0).getPath());

        // A batch that fails at its last photo with no download left running ends all the same.
        AtomicReference<List<String>> failed = new AtomicReference<>();
        new CutoutUtil(host, Arrays.asList(new ImgCutoutEntity(unreadable.getPath())), failed::set);
        awaitWithServices(() -> failed.get() != null);
        assertEquals(Arrays.asList(unreadable.getPath()), failed.get());
    }

    @Test
    public void anUnknownUserStopsTheBatchBeforeAnyUpload() throws Exception {
        // A token the server does not know, so the user lookup fails before any photo is uploaded.
        MainUtil.getInstance().putString("token", "999999");
        List<ImgCutoutEntity> batch = Arrays.asList(new ImgCutoutEntity(photo("a.jpg").getPath()));
        AtomicReference<List<String>> result = new AtomicReference<>();

        CutoutUtil util = new CutoutUtil(host, batch, result::set);
        // No callback comes in this case, so the progress popup closing is the only sign that the
        // batch has stopped.
        awaitWithServices(() -> !progressShowing(util));

        assertNull(result.get());
        // State 0: the entry was never processed.
        assertEquals(0, batch.get(0).getState());
        assertTrue(PuzzleImgUtil.getInstance().queryContacts(1).isEmpty());
    }

    private static boolean progressShowing(CutoutUtil util) {
        try {
            // progressPop is private and read by reflection; if the field is renamed, the lookup
            // throws and the test fails through the AssertionError.
            Field f = CutoutUtil.class.getDeclaredField("progressPop");
            f.setAccessible(true);
            return ((ProgressPop) f.get(util)).isShowing();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits, starting the services the app asks for (FileDownloader's) as the system would, and
     * letting the main looper's clock run for the downloader's delayed callbacks.
     */
    private static void awaitWithServices(java.util.function.BooleanSupplier done) {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.await(() -> {
            // Each poll moves the main looper's clock forward 50 ms, so the downloader's delayed
            // callbacks can fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent started;
            // Robolectric only records startService calls; every recorded intent is built into its
            // service class and given one start command, and the loop drains all that have queued
            // up before the condition is checked.
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                try {
                    Class<? extends android.app.Service> c = Class.forName(started.getComponent().getClassName())
                            .asSubclass(android.app.Service.class);
                    Robolectric.buildService(c, started).create().startCommand(0, 1);
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }
            return done.getAsBoolean();
        });
    }

    private File photo(String name) throws Exception {
        // A 40×30 solid-colour JPEG; its width is what the cut-out result is checked against.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 60, 60));
        File file = new File(host.getFilesDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
