package com.norretia.puzzle.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.content.FileProvider;

import com.norretia.puzzle.util.FileUtil;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;

/** Test setup for the works screens: saved works, and what the app started. */
public final class WorksTestSupport {
    private WorksTestSupport() {
    }

    /**
     * Drops what the app keeps in statics from an earlier test's application: PuzzleImgUtil's DAO
     * (the old database) and FileProvider's paths (the old data directory).
     */
    public static void freshApp() throws Exception {
        Field instance = PuzzleImgUtil.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((HashMap<?, ?>) paths.get(null)).clear();
    }

    /** A saved work: a real PNG where the app saves its works, and its history row. */
    public static String work(int type) throws Exception {
        File file = FileUtil.getImgFile();
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(type == 0 ? 0xFF3366CC : 0xFFCC6633);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PuzzleImgUtil.getInstance().addContacts(new PuzzleImgInfo(null, System.currentTimeMillis(), file.getPath(), type));
        return file.getPath();
    }

    /** The next activity the app started with this class, skipping others it started meanwhile. */
    public static Intent started(Class<?> activity) {
        return started(activity.getName(), null);
    }

    /** The intent inside the next share chooser the app opened. */
    public static Intent shared() {
        return started(null, Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static Intent started(String className, String action) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            boolean match = className != null
                    ? intent.getComponent() != null && className.equals(intent.getComponent().getClassName())
                    : action.equals(intent.getAction());
            if (match) {
                return intent;
            }
        }
        throw new AssertionError("not started: " + (className != null ? className : action));
    }
}
