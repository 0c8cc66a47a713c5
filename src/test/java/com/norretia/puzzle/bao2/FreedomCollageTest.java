/*
 * Exercises the freedom collage, where photos, stickers and text float as entities on a PhotoView.
 * setUp opens the collage screen directly with the flag the home screen would set. addPhotos walks
 * the picker round trip and returns the canvas's own entity list, so later additions and removals
 * show in that same list. The tests add photos kept whole or cut out on the server, pull stickers
 * and backgrounds from the server, check members-only items against login state, and save to a
 * file the preview screen opens. Several checks also read the ResultContainer singleton, which
 * holds the entities and the chosen background.
 */
package com.norretia.puzzle.bao2;

import static com.norretia.puzzle.TestSupport.await;
import static com.norretia.puzzle.bao2.Bao2Support.find;
import static com.norretia.puzzle.bao2.Bao2Support.photo;
import static com.norretia.puzzle.TestSupport.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.EditText;

import com.norretia.puzzle.R;
import com.norretia.puzzle.TestSupport;
import com.norretia.puzzle.bao_2.multitouch.controller.MultiTouchEntity;
import com.norretia.puzzle.bao_2.multitouch.controller.TextEntity;
import com.norretia.puzzle.bao_2.multitouch.custom.PhotoView;
import com.norretia.puzzle.bao_2.ui.PhotoCollageActivity;
import com.norretia.puzzle.bao_2.utils.ResultContainer;
import com.norretia.puzzle.ui.PreviewActivity;
import com.norretia.puzzle.ui.PuzzleImgInfo;
import com.norretia.puzzle.ui.PuzzleImgUtil;
import com.norretia.puzzle.ui.chose_img.ImageSelectorActivity;
import com.norretia.puzzle.ui.ad.vip.VipInfoActivity;
import com.norretia.puzzle.ui.user.LoginActivity;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.util.MainUtil;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The freedom collage, from its screen as the home screen opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FreedomCollageTest {
    private Activity activity;
    private PhotoView canvas;

    @Before
    public void setUp() throws Exception {
        TestSupport.appStarted();
        ImageSelectorActivity.isScrap = 0; // as the home screen sets it
        activity = Robolectric.buildActivity(PhotoCollageActivity.class,
                new Intent().putExtra("methodType", 1)).setup().get();
        canvas = find(activity.findViewById(R.id.photoLayout), PhotoView.class);
    }

    /** Picks photos in the picker (as its mode 0 answers) and keeps them as they are. */
    private List<MultiTouchEntity> addPhotos(File... photos) throws Exception {
        activity.findViewById(R.id.gallery).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The gallery button starts the picker for a result; taking that start here gives the
        // intent the result must answer.
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        // The same start also sits in the plain started list; draining it keeps later
        // getNextStartedActivity calls from returning the picker.
        shadow.getNextStartedActivity();
        assertEquals(ImageSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        for (File f : photos) {
            paths.add(f.getPath());
        }
        // The picker answers with its chosen paths under the key "result".
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
        // A choice pops up once the photos arrive: tv_neg keeps them whole, while tv_pos, used in
        // the cut-out test, sends them to the server.
        await(() -> popup() != null && popup().findViewById(R.id.tv_neg) != null);
        TestSupport.tap(popup().findViewById(R.id.tv_neg));
        // The returned list is the canvas's own, so entities added later appear in it without
        // fetching it again.
        return canvas.getImageEntities();
    }

    @Test
    public void photosStickerTextDoubleTapAndSave() throws Exception {
        List<MultiTouchEntity> entities = addPhotos(photo("a.jpg", Color.RED, 300, 200), photo("b.jpg", Color.BLUE, 200, 300));
        assertEquals(2, entities.size());
        MultiTouchEntity first = entities.get(0);
        // half size, in the middle, each one turned a little more
        assertEquals(150, first.getWidth());
        assertEquals(canvas.getWidth() / 2f, first.getCenterX(), 1);
        // The second photo is turned by π/20 radians, that is 9 degrees.
        assertEquals(Math.PI / 20, entities.get(1).getAngle(), 1e-6);

        // a sticker from the server, in the middle at half size; a background
        Bao2Support.pickImage(activity.findViewById(R.id.sticker), 0);
        // The sticker loads in the background, so the list is polled until it holds three
        // entities.
        await(() -> entities.size() == 3);
        assertEquals(canvas.getHeight() / 2f, entities.get(2).getCenterY(), 1);
        Bao2Support.pickImage(activity.findViewById(R.id.bgBtn), 0);
        await(() -> ResultContainer.getInstance().getPhotoBackgroundImage() != null);

        // text
        activity.findViewById(R.id.textBtn).performClick();
        await(() -> popup() != null && popup().findViewById(R.id.et_content) != null);
        ((EditText) popup().findViewById(R.id.et_content)).setText("hi");
        TestSupport.tap(popup().findViewById(R.id.img_right));
        assertEquals(4, entities.size());
        assertTrue(entities.get(3) instanceof TextEntity);

        // a double tap on the top photo takes it away
        MultiTouchEntity second = entities.get(1);
        // Photos sit centred, so this point is 30 px right of and 60 px below the centre. It is
        // inside the second photo, which is 100 x 150 at half size and reaches 75 below centre,
        // but below the first, which is 150 x 100 and reaches only 50.
        Bao2Support.doubleTap(canvas, canvas.getWidth() / 2f + 30, canvas.getHeight() / 2f + 60);
        assertEquals(3, entities.size());
        assertFalse(entities.contains(second));
        // The removal reaches ResultContainer too, so a save cannot draw the removed photo.
        assertFalse(ResultContainer.getInstance().getImageEntities().contains(second));

        activity.findViewById(R.id.save).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        String path = preview.getStringExtra("path");
        Bitmap saved = BitmapFactory.decodeFile(path);
        // The longer side of the saved image is 1920 px.
        assertEquals(1920, Math.max(saved.getWidth(), saved.getHeight()));
        List<PuzzleImgInfo> rows = PuzzleImgUtil.getInstance().queryContacts(0);
        // The newest row comes first.
        assertEquals(path, rows.get(0).getPath());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
        assertTrue(activity.isFinishing());
    }

    /** The picked photos are cut out on the server, kept as works and put on the canvas. */
    @Test
    public void cutOutPhotosComeOnTheCanvas() throws Exception {
        // Cutting out needs a logged-in account, so one is registered first.
        login("bao2_cutout");
        activity.findViewById(R.id.gallery).performClick();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(photo("a.jpg", Color.RED, 300, 200).getPath(),
                photo("b.jpg", Color.GREEN, 200, 200).getPath()));
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
        await(() -> popup() != null && popup().findViewById(R.id.tv_pos) != null);
        TestSupport.tap(popup().findViewById(R.id.tv_pos));

        // The cut-out round trip goes through the server, so the wait uses awaitWithServices
        // rather than await.
        Bao2Support.awaitWithServices(() -> canvas.getImageEntities() != null && canvas.getImageEntities().size() == 2);
        // Each cut-out is kept as a work, giving two rows in table 1.
        List<PuzzleImgInfo> rows = PuzzleImgUtil.getInstance().queryContacts(1);
        assertEquals(2, rows.size());
        // Cut-outs are placed at half size as well: 300 becomes 150 and 200 becomes 100.
        assertEquals(150, canvas.getImageEntities().get(0).getWidth());
        assertEquals(100, canvas.getImageEntities().get(1).getWidth());
    }

    /** A members-only sticker or background, picked by a user who is not a member, is not applied. */
    @Test
    public void membersOnlyItemsOpenLoginOrTheVipPage() throws Exception {
        // With no token, the members-only item opens the login screen instead of being applied.
        Bao2Support.pickImage(activity.findViewById(R.id.sticker), 1);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Logged in but not a member, the same kind of item opens the VIP page.
        login("bao2_member");
        Bao2Support.pickImage(activity.findViewById(R.id.bgBtn), 1);
        assertEquals(VipInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A second of idle time lets any late application happen before checking that nothing was
        // applied.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(canvas.getImageEntities().isEmpty());
        assertNull(ResultContainer.getInstance().getPhotoBackgroundImage());
    }

    /** Registers an account and keeps its token, as logging in does. */
    private static void login(String name) throws Exception {
        // The register call answers with JSON whose uid field is then stored as the token, as a
        // real login would store it.
        String json = RetrofitUtil.getUserRequest().register("regist", "com.norretia.puzzle", name, "secret123", "")
                .execute().body().string();
        MainUtil.getInstance().putString("token", JsonParser.parseString(json).getAsJsonObject().get("uid").getAsString());
    }
}
