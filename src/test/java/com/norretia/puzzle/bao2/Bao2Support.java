/*
 * Helpers shared by the collage tests: they write real photo files, replay finger gestures into
 * views as MotionEvent sequences, and wait while standing in for the system by starting requested
 * services. They also step through the background/sticker pop-up and the template picker. The
 * pop-up and template helpers use TestSupport for pop-ups, taps and waits, and Robolectric shadows
 * to read started activities and feed back results. The touch and double-tap helpers give the
 * events of one gesture a shared down time.
 */
package com.norretia.puzzle.bao2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.norretia.puzzle.R;
import com.norretia.puzzle.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

/** Photos, pop-ups, touches and the works database for the collage tests. */
final class Bao2Support {
    private Bao2Support() {
    }

    /** A real JPEG of one colour, with a white square in its top left quarter. */
    static File photo(String name, int color, int width, int height) throws Exception {
        // The whole bitmap is filled with the colour. Clipping to the top-left quarter then makes
        // the second drawColor paint only that quarter white; for example, 200 x 100 gives a white
        // 100 x 50 corner.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        canvas.clipRect(0, 0, width / 2, height / 2);
        canvas.drawColor(Color.WHITE);
        // Written into the app's files directory under the given name, replacing any earlier file
        // with that name.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 is lossy, so decoded pixels can differ slightly from the drawn
            // colours.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Waits, starting the services the app asks for (FileDownloader's) as the system would, and
     * letting the main looper's clock run for the downloader's delayed callbacks.
     */
    static void awaitWithServices(BooleanSupplier done) {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.await(() -> {
            // Advancing the main looper's clock by 50 ms each round lets delayed messages come
            // due.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Intent started;
            // Robolectric records service starts without running them. This loop drains each
            // recorded intent and builds, creates and starts its service, until the queue is
            // empty; that includes services started by the ones just run.
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                try {
                    // Flags 0 and start id 1, as for a first start of the service.
                    Robolectric.buildService(Class.forName(started.getComponent().getClassName())
                            .asSubclass(android.app.Service.class), started).create().startCommand(0, 1);
                } catch (ClassNotFoundException e) {
                    // A requested service class missing from the classpath fails the wait at once.
                    throw new AssertionError(e);
                }
            }
            return done.getAsBoolean();
        });
    }

    /** One finger (x0, y0) and, when given, a second one, moved to their end points. */
    static void touch(View view, float[] from, float[] to) {
        // Every event of the gesture shares this down time, which ties them into one gesture.
        long t = SystemClock.uptimeMillis();
        // from holds x, y pairs, so its length gives the finger count: 2 values mean one finger
        // and 4 mean two.
        int n = from.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            // Pointer ids 0 and 1 stay fixed for the whole gesture so the view can follow each
            // finger.
            props[i].id = i;
        }
        // The first finger goes down alone, with a count of 1.
        view.dispatchTouchEvent(event(t, MotionEvent.ACTION_DOWN, props, from, 1));
        if (n == 2) {
            // The second finger's down carries pointer index 1 in the action's index bits, and the
            // event holds both fingers.
            view.dispatchTouchEvent(event(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), props, from, 2));
        }
        // Four moves, 10 ms apart, step each coordinate evenly; for example, x going from 150 to
        // 170 passes 155, 160, 165 and 170.
        for (int step = 1; step <= 4; step++) {
            float[] at = new float[from.length];
            for (int i = 0; i < at.length; i++) {
                at[i] = from[i] + (to[i] - from[i]) * step / 4;
            }
            view.dispatchTouchEvent(event(t + step * 10, MotionEvent.ACTION_MOVE, props, at, n));
        }
        if (n == 2) {
            // The second finger lifts first, at its end point, which leaves one pointer for the
            // final up.
            view.dispatchTouchEvent(event(t + 50, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), props, to, 2));
        }
        view.dispatchTouchEvent(event(t + 60, MotionEvent.ACTION_UP, props, to, 1));
    }

    /**
     * Two presses at one point, 100 ms apart and each 30 ms long. Each press has its own down
     * time, so the view sees two separate taps close together.
     */
    static void doubleTap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 100, t + 100, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 100, t + 130, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Builds an event from the first count fingers, reading coordinates pairwise from xy and
     * trimming the properties to count. A pointer event with count 2 therefore reports both
     * fingers, while the final up with count 1 reports only finger 0.
     */
    private static MotionEvent event(long down, int action, MotionEvent.PointerProperties[] props, float[] xy, int count) {
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        MotionEvent.PointerProperties[] p = java.util.Arrays.copyOf(props, count);
        // The trailing arguments are meta state, button state, x and y precision, device id, edge
        // flags, source and flags.
        return MotionEvent.obtain(down, down, action, count, p, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * In the background/sticker pop-up: taps the first image of group (0 is the first group) of the
     * chosen category, once the server's lists have come.
     */
    static void pickImage(View tool, int group) {
        // The whole attempt is repeated inside await, and each round clicks the tool again, so the
        // pop-up is reopened until the group row can be found.
        TestSupport.await(() -> {
            tool.performClick();
            View content = TestSupport.popup();
            // If there is no pop-up, or the pop-up has no group list, this round fails and the
            // next one clicks again.
            if (content == null || content.findViewById(R.id.recycler_view) == null) {
                return false;
            }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            RecyclerView groups = content.findViewById(R.id.recycler_view);
            // Scrolling to the group and then letting the looper run for 100 ms lets the list lay
            // out that row before its holder is looked up.
            groups.scrollToPosition(group);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            RecyclerView.ViewHolder row = groups.findViewHolderForAdapterPosition(group);
            if (row == null) { // the server's lists are still coming: close and try again
                ((PopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).dismiss();
                return false;
            }
            // The row's banner holds a nested RecyclerView of images, and its first child is the
            // group's first image.
            find(row.itemView.findViewById(R.id.banner), RecyclerView.class).getChildAt(0).performClick();
            return true;
        });
    }

    /**
     * On the template list: taps the template at position, then answers the picture selector it
     * opens with photos; returns the intent of the screen that comes next.
     */
    static Intent pickTemplate(Activity list, int position, File... photos) throws Exception {
        RecyclerView grid = list.findViewById(R.id.recycler_view);
        // Lets the grid lay out its rows so the holder lookup below can find the one at position.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        TestSupport.tap(grid.findViewHolderForAdapterPosition(position).itemView);
        ShadowActivity shadow = shadowOf(list);
        // The template tap starts the selector for a result, which Robolectric records both in the
        // for-result queue and in the plain queue. The plain record is dropped so that the last
        // call returns the screen opened after the result.
        ShadowActivity.IntentForResult selector = shadow.getNextStartedActivityForResult();
        shadow.getNextStartedActivity();
        ArrayList<LocalMedia> media = new ArrayList<>();
        for (File photo : photos) {
            // Only the path is set on each LocalMedia.
            LocalMedia m = new LocalMedia();
            m.setPath(photo.getPath());
            media.add(m);
        }
        // Delivers RESULT_OK to the recorded request, with the list under the picture library's
        // selection key.
        shadow.receiveResult(selector.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, media));
        // The screen that the list started in answer to the result, or null if it started none.
        return shadow.getNextStartedActivity();
    }

    /** The first view of the tree with this class, or null. */
    static <T extends View> T find(View root, Class<T> type) {
        // Searches depth-first, checking the root itself first and then each child's subtree in
        // order, so the first match in that order is returned.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
