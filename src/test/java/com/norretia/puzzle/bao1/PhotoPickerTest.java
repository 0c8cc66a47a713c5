/*
 * Drives the photo picker activity against the fake media store. With three photos in two album
 * folders, it checks the album list, opens one album's grid, picks two photos, and checks what the
 * OK button sends in two picker modes. With no photos, it checks the empty-state toast. The albums
 * arrive on the main looper after loading, so reads wait through TestSupport.await.
 */
package com.norretia.puzzle.bao1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norretia.puzzle.R;
import com.norretia.puzzle.TestSupport;
import com.norretia.puzzle.bao_1.activitys.CollageActivity;
import com.norretia.puzzle.bao_1.gestures.VeriablesConstant;
import com.norretia.puzzle.ui.chose_img.ImageSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** The photo picker (ImageSelectorActivity) over the media store: albums, grid, chosen strip, OK. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Registers a new provider, and with it an empty database, for each test.
        FakeMediaStore.install();
        // The field is static, so it is cleared to keep a bucket chosen in an earlier test from
        // carrying into this one.
        VeriablesConstant.mediaBucket = null;
    }

    @Test
    public void listsAlbumsAndPhotosAndHandsBackTheChosenOnes() throws Exception {
        File root = new File(app.getFilesDir(), "DCIM");
        // Camera gets two photos and Screenshots one; the dates 100, 200 and 300 decide which
        // photo is newest.
        File red = FakeMediaStore.addPhoto(app, new File(root, "Camera"), "red.png", Color.RED, 100);
        File green = FakeMediaStore.addPhoto(app, new File(root, "Camera"), "green.png", Color.GREEN, 200);
        FakeMediaStore.addPhoto(app, new File(root, "Screenshots"), "blue.png", Color.BLUE, 300);

        // The album list is filled only after the load finishes, so its adapter is awaited before
        // anything is read.
        ImageSelectorActivity picker = Robolectric.buildActivity(ImageSelectorActivity.class).setup().get();
        ListView albums = picker.findViewById(R.id.listView1);
        TestSupport.await(() -> albums.getAdapter() != null);

        // albums newest first, each row with its name and count
        assertEquals(2, albums.getAdapter().getCount());
        // With newest first, Screenshots (date 300) is row 0 and Camera is row 1.
        TextView title = albums.getAdapter().getView(1, null, albums).findViewById(R.id.title);
        assertEquals("Camera", title.getText().toString());

        // Clicking row 1 opens Camera. Its grid arrives as the picker's single fragment, and the
        // fragment's root view is the GridView.
        albums.performItemClick(null, 1, 1);
        TestSupport.await(() -> picker.getSupportFragmentManager().getFragments().size() == 1);
        GridView grid = (GridView) picker.getSupportFragmentManager().getFragments().get(0).getView();
        // Only Camera's two photos are in the grid, with Screenshots' photo left out.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("Camera", ((TextView) picker.findViewById(R.id.tx_title)).getText().toString());

        // green (newest) is shown first; pick red, then green
        grid.performItemClick(null, 1, 1);
        grid.performItemClick(null, 0, 0);
        // After two picks, the counter text reads 2 and the chosen strip holds one item per pick.
        assertEquals("2", ((TextView) picker.findViewById(R.id.tx_chose)).getText().toString());
        assertEquals(2, ((RecyclerView) picker.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // mode 3 opens the collage editor with the photos' file paths, as the editor reads them
        ImageSelectorActivity.isScrap = 3;
        // isScrap is static, so the mode set above holds for this click and lasts until it is set
        // again.
        picker.findViewById(R.id.btOK).performClick();
        // Robolectric only records the start, so the picker stays open for the second OK further
        // down.
        Intent editor = shadowOf(picker).getNextStartedActivity();
        assertEquals(CollageActivity.class.getName(), editor.getComponent().getClassName());
        List<String> paths = editor.getStringArrayListExtra("path");
        // Paths are compared by file content rather than by string. The order follows the picks:
        // red first, then green.
        assertArrayEquals(Files.readAllBytes(red.toPath()), Files.readAllBytes(new File(paths.get(0)).toPath()));
        assertArrayEquals(Files.readAllBytes(green.toPath()), Files.readAllBytes(new File(paths.get(1)).toPath()));

        // mode 0 (the freedom collage) hands the same paths back as its result
        ImageSelectorActivity.isScrap = 0;
        picker.findViewById(R.id.btOK).performClick();
        // In this mode the picker sets a result intent with the list under "result" instead of
        // starting an activity.
        List<String> result = shadowOf(picker).getResultIntent().getStringArrayListExtra("result");
        assertEquals(2, result.size());
        // Index 1 holding green shows that the pick order carries into the result.
        assertArrayEquals(Files.readAllBytes(green.toPath()), Files.readAllBytes(new File(result.get(1)).toPath()));
    }

    @Test
    public void anEmptyMediaStoreShowsNoAlbums() {
        // No photos were added, so the store has no rows.
        ImageSelectorActivity picker = Robolectric.buildActivity(ImageSelectorActivity.class).setup().get();
        // The toast is the signal that loading has finished, so the test waits on it.
        TestSupport.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("没有图片", ShadowToast.getTextOfLatestToast());
        // The album list gets no adapter when there is nothing to show.
        assertNull(((ListView) picker.findViewById(R.id.listView1)).getAdapter());
    }
}
