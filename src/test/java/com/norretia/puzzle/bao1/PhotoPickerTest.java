package com.norretia.puzzle.bao1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Color;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norretia.puzzle.R;
import com.norretia.puzzle.TestSupport;
import com.norretia.puzzle.bao_1.activitys.MultiPhotoSelectorActivity;
import com.norretia.puzzle.bao_1.gestures.VeriablesConstant;
import com.norretia.puzzle.util.FileUtil;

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

/** The collage library's photo picker over the media store: albums, grid, chosen strip, OK. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {

    /** The picker as ImageSelectorActivity uses it: choseClick receives the chosen photos. */
    public static class Picker extends MultiPhotoSelectorActivity {
        List<Uri> chosen;

        @Override
        public void choseClick(List<Uri> list) {
            chosen = list;
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        FakeMediaStore.install();
        VeriablesConstant.mediaBucket = null;
    }

    @Test
    public void listsAlbumsAndPhotosAndHandsBackTheChosenOnes() throws Exception {
        File root = new File(app.getFilesDir(), "DCIM");
        File red = FakeMediaStore.addPhoto(app, new File(root, "Camera"), "red.png", Color.RED, 100);
        File green = FakeMediaStore.addPhoto(app, new File(root, "Camera"), "green.png", Color.GREEN, 200);
        FakeMediaStore.addPhoto(app, new File(root, "Screenshots"), "blue.png", Color.BLUE, 300);

        Picker picker = Robolectric.buildActivity(Picker.class).setup().get();
        ListView albums = picker.findViewById(R.id.listView1);
        TestSupport.await(() -> albums.getAdapter() != null);

        // albums newest first, each row with its name and count
        assertEquals(2, albums.getAdapter().getCount());
        TextView title = albums.getAdapter().getView(1, null, albums).findViewById(R.id.title);
        assertEquals("Camera", title.getText().toString());

        albums.performItemClick(null, 1, 1);
        TestSupport.await(() -> picker.getSupportFragmentManager().getFragments().size() == 1);
        GridView grid = (GridView) picker.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("Camera", ((TextView) picker.findViewById(R.id.tx_title)).getText().toString());

        // green (newest) is shown first; pick red, then green
        grid.performItemClick(null, 1, 1);
        grid.performItemClick(null, 0, 0);
        assertEquals("2", ((TextView) picker.findViewById(R.id.tx_chose)).getText().toString());
        assertEquals(2, ((RecyclerView) picker.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        picker.findViewById(R.id.btOK).performClick();
        assertEquals(2, picker.chosen.size());
        assertArrayEquals(Files.readAllBytes(red.toPath()),
                Files.readAllBytes(new File(FileUtil.getPath(picker, picker.chosen.get(0))).toPath()));
        assertArrayEquals(Files.readAllBytes(green.toPath()),
                Files.readAllBytes(new File(FileUtil.getPath(picker, picker.chosen.get(1))).toPath()));
    }

    @Test
    public void anEmptyMediaStoreShowsNoAlbums() {
        Picker picker = Robolectric.buildActivity(Picker.class).setup().get();
        TestSupport.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("没有图片", ShadowToast.getTextOfLatestToast());
        assertNull(((ListView) picker.findViewById(R.id.listView1)).getAdapter());
    }
}
