/*
 * Drives the ordinary collage editor from the home screen, with one-colour JPEG photos written for
 * each test and TestSupport.server() started. open picks n photos in the gallery, starts
 * CollageActivity and waits until its cells are laid out, keeping the controller so tearDown can
 * destroy the editor. The editor's collage view and bitmap lists sit in static fields of
 * TemplateCollageActivity and TemplateView, which helpers and checks read directly, so each open
 * replaces what they see. Server lists are read by reflection and pop-ups through the latest popup
 * window, and colours are compared channel by channel with a tolerance.
 */
package com.norretia.puzzle.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norretia.puzzle.ui.MainActivity;
import com.norretia.puzzle.ui.PreviewActivity;
import com.norretia.puzzle.ui.PuzzleImgUtil;
import com.norretia.puzzle.ui.WorksTestSupport;
import com.norretia.puzzle.ui.ad.vip.VipInfoActivity;
import com.norretia.puzzle.ui.img.TypeEntity;
import com.norretia.puzzle.ui.user.LoginActivity;
import com.norretia.puzzle.util.MainUtil;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import java.lang.reflect.Field;
import java.util.List;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norretia.puzzle.R;
import com.norretia.puzzle.TestSupport;
import com.norretia.puzzle.bao_1.activitys.CollageActivity;
import com.norretia.puzzle.bao_1.gestures.VeriablesConstant;
import com.norretia.puzzle.bao_1.templates.TemplateCollageActivity;
import com.norretia.puzzle.bao_1.templates.TemplateView;
import com.norretia.puzzle.base.MyApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Jobs 3 and 3a-3d (the ordinary collage editor, from Main) and 18 (its VIP gate), on photos written here. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEditorTest {
    /**
     * Any two of these colours differ by 110 in at least one channel, far beyond near's tolerance,
     * so each stays recognisable after JPEG compression.
     */
    private static final int[] COLORS = {Color.rgb(200, 90, 90), Color.rgb(90, 200, 90), Color.rgb(90, 90, 200),
            Color.rgb(200, 200, 90)};

    private Application app;
    /**
     * Kept so tearDown can destroy the last editor opened.
     */
    private ActivityController<CollageActivity> controller;

    @Before
    public void setUp() throws Exception {
        WorksTestSupport.freshApp();
        app = RuntimeEnvironment.getApplication();
        TestSupport.server();
        MyApp.getInstances().initUmeng(); // as SplashActivity does once the user agrees
    }

    @After
    public void tearDown() {
        // Null when a test never reached open.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Main → img_1 → n JPEG photos of one colour each picked in the gallery → the editor. */
    private CollageActivity open(int n) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.tap(main.findViewById(R.id.img_1));
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            LocalMedia media = new LocalMedia();
            media.setPath(photo(i).getAbsolutePath());
            picked.add(media);
        }
        ShadowActivity.IntentForResult gallery;
        // The tap may start other screens for a result first, so starts are skipped until the
        // gallery's picker, found by its library package.
        do {
            gallery = shadowOf(main).getNextStartedActivityForResult();
        } while (!gallery.intent.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        // PictureSelector.putIntentResult wraps the picked media as the library's result intent.
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        Intent intent = WorksTestSupport.started(CollageActivity.class);
        controller = Robolectric.buildActivity(CollageActivity.class, intent).setup();
        // The editor is ready once the static source list exists, there is one cell per photo, and
        // the first cell has a width.
        TestSupport.await(() -> TemplateCollageActivity.mSrcBitmaps != null && cells().getChildCount() == n
                && cells().getChildAt(0).getWidth() > 0);
        return controller.get();
    }

    /** A 400 x 300 JPEG of colour i. */
    private File photo(int i) throws Exception {
        // 400 x 300 stays under the 800 px crop limit that the first test checks, so cells keep
        // the full width.
        Bitmap b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        b.eraseColor(COLORS[i % COLORS.length]);
        // One file per index, overwritten when the same index is written again.
        File f = new File(app.getFilesDir(), "photo" + i + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return f;
    }

    private static ViewGroup cells() {
        // tlView is static, so this reads whichever editor opened last.
        return TemplateCollageActivity.tlView.findViewById(R.id.imgvwlayout);
    }

    private static FrameLayout.LayoutParams place(int cell) {
        // A cell's place in the collage is its FrameLayout margins; the tests compare these rather
        // than screen positions.
        return (FrameLayout.LayoutParams) cells().getChildAt(cell).getLayoutParams();
    }

    /**
     * Dispatches a real down and up so the cell's touch handling runs, which performClick would
     * not reach.
     */
    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** Lays a view tree out on a phone-width, tall area (twice: pagers fill their pages on the first pass). */
    private static void layout(View v) {
        for (int pass = 0; pass < 2; pass++) {
            v.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 320, 1200);
        }
    }

    private static View popup() {
        // Idling first lets a pop-up posted to the main looper show before the latest one is
        // taken.
        ShadowLooper.idleMainLooper();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** The first view of the given class in the tree, depth first. */
    private static <T extends View> T first(View v, Class<T> cls) {
        // Checks v itself before its children, and returns null when nothing in the tree matches.
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Item i of a list in the editor or a popup, laid out, as the user taps it. */
    private static View item(RecyclerView list, int i) {
        // Laying the list out first makes the view holder at i exist.
        layout(list);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Opens the Background or Sticker pop-up once the server's lists are in; image 0 of group g of category 0. */
    private static View serverImage(CollageActivity editor, int bottomItem, String field, int g) throws Exception {
        // The field is private, so it is read by reflection.
        Field f = TemplateCollageActivity.class.getDeclaredField(field);
        f.setAccessible(true);
        TestSupport.await(() -> {
            try {
                List<TypeEntity> types = (List<TypeEntity>) f.get(editor);
                // The pop-up is opened only once category 0's data has arrived, so its groups have
                // images.
                return types != null && types.get(0).getData() != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        editor.findViewById(bottomItem).performClick();
        View group = item(popup().findViewById(R.id.recycler_view), g);
        // The group's images are in a RecyclerView inside its banner; the first one found is
        // taken.
        return item(first(group.findViewById(R.id.banner), RecyclerView.class), 0);
    }

    private static Drawable background() {
        return ((ImageView) TemplateCollageActivity.tlView.findViewById(R.id.img_bg)).getDrawable();
    }

    /** The colour at the bitmap's centre. */
    private static int centre(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /**
     * Each channel may differ by at most 11.
     */
    private static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) < 12 && Math.abs(Color.green(a) - Color.green(b)) < 12
                && Math.abs(Color.blue(a) - Color.blue(b)) < 12;
    }

    @Test
    @Config(qualifiers = "w360dp-h560dp-xhdpi")
    public void opensTwoPhotosSideBySideAndFourInAGrid() throws Exception {
        CollageActivity editor = open(2);
        // on a short phone the whole collage shows between the top bar and the bottom margin
        View box = editor.findViewById(R.id.collage_image_container);
        // floor is the lowest point the box may reach: its parent's height less its bottom margin.
        int floor = ((View) box.getParent()).getHeight() - ((ViewGroup.MarginLayoutParams) box.getLayoutParams()).bottomMargin;
        assertTrue(box.getTop() >= 0 && box.getBottom() <= floor);
        // each cell holds its photo (cropped to at most 800 px) and the template strip is open
        assertEquals(400, TemplateCollageActivity.tlView.bmps.get(0).getWidth());
        assertTrue(near(COLORS[1], centre(TemplateCollageActivity.tlView.bmps.get(1))));
        assertEquals(place(0).topMargin, place(1).topMargin);
        // Same top, with cell 1 further right: the cells sit side by side.
        assertTrue(place(1).leftMargin > place(0).leftMargin);
        // The sub-function row holds only the template strip.
        assertEquals(1, ((ViewGroup) editor.findViewById(R.id.ly_sub_function)).getChildCount());
        // The first editor is destroyed here, since open replaces controller and tearDown would
        // then destroy only the second.
        controller.pause().stop().destroy();

        open(4);
        assertEquals(place(0).topMargin, place(1).topMargin);
        assertEquals(place(0).leftMargin, place(2).leftMargin);
        // Cells 0 and 1 share a row and cells 0 and 2 a column, giving a two-by-two grid.
        assertTrue(place(2).topMargin > place(0).topMargin);
    }

    @Test
    public void templateStripChangesTheLayout() throws Exception {
        CollageActivity editor = open(2);
        RecyclerView strip = editor.findViewById(R.id.templateList);
        item(strip, 1).performClick();
        assertEquals(place(0).leftMargin, place(1).leftMargin);
        // Item 1 stacks the cells: same left edge, with cell 1 lower.
        assertTrue(place(1).topMargin > place(0).topMargin);
    }

    @Test
    public void adjustSetsBordersSpacingCornersAndRotation() throws Exception {
        CollageActivity editor = open(2);
        editor.findViewById(R.id.ly_adjust).performClick();
        ((SeekBar) editor.findViewById(R.id.seekBarouter)).setProgress(10);
        ((SeekBar) editor.findViewById(R.id.seekBarinner)).setProgress(6);
        ((SeekBar) editor.findViewById(R.id.seekBarcornor)).setProgress(8);
        ((SeekBar) editor.findViewById(R.id.seekBarrotation)).setProgress(25);
        float dp = editor.getResources().getDisplayMetrics().density;
        // The outer bar sets the first cell's inset in dp, rounded to pixels.
        assertEquals(Math.round(10 * dp), place(0).leftMargin);
        // The gap between the cells is the inner value, e.g. 12 px at density 2, allowed 1 px for
        // rounding.
        assertEquals(Math.round(6 * dp), place(1).leftMargin - place(0).leftMargin - place(0).width, 1);
        // Rotation turns the whole cell container; progress 25 gives 10 degrees.
        assertEquals(10f, cells().getRotation(), 0);
        // closed and opened again, the bars stand where they were left
        editor.findViewById(R.id.ly_adjust).performClick();
        // Two clicks close and reopen the panel, and the bars must keep their progress.
        editor.findViewById(R.id.ly_adjust).performClick();
        assertEquals(10, ((SeekBar) editor.findViewById(R.id.seekBarouter)).getProgress());
        assertEquals(6, ((SeekBar) editor.findViewById(R.id.seekBarinner)).getProgress());
        assertEquals(8, ((SeekBar) editor.findViewById(R.id.seekBarcornor)).getProgress());
        assertEquals(25, ((SeekBar) editor.findViewById(R.id.seekBarrotation)).getProgress());
    }

    @Test
    public void decorationsFromTheServerAndTheBars() throws Exception {
        CollageActivity editor = open(2);
        TemplateView collage = TemplateCollageActivity.tlView;
        serverImage(editor, R.id.ly_bg, "mDataBg", 0).performClick();
        // The chosen background arrives as a bitmap drawable once it is loaded.
        TestSupport.await(() -> background() instanceof BitmapDrawable);
        serverImage(editor, R.id.ly_sticker, "mDataSticker", 0).performClick();
        TestSupport.await(() -> collage.getStickerCount() == 1);

        editor.findViewById(R.id.ly_label).performClick();
        View text = popup();
        // the preview starts in the colour the label will have
        assertEquals(VeriablesConstant.color, ((TextView) text.findViewById(R.id.tv_content)).getCurrentTextColor());
        ((EditText) text.findViewById(R.id.et_content)).setText("你好");
        TestSupport.tap(text.findViewById(R.id.img_right));
        // The text label counts as a sticker, making two.
        assertEquals(2, collage.getStickerCount());

        editor.findViewById(R.id.ly_frame).performClick();
        item(editor.findViewById(R.id.recycler_view), 0).performClick();
        // Frame item 0 puts a drawable on frame_fv.
        assertTrue(((ImageView) collage.findViewById(R.id.frame_fv)).getDrawable() != null);

        editor.findViewById(R.id.ly_common).performClick();
        editor.findViewById(R.id.item_gradient).performClick();
        ((ViewGroup) first(editor.findViewById(R.id.horizontalGradientListView), LinearLayout.class)).getChildAt(0).performClick();
        // The first swatch of the gradient list gives a gradient background.
        assertTrue(background() instanceof GradientDrawable);
        editor.findViewById(R.id.item_shadow).performClick();
        // Shadow shows a single bar in seekbarlayout.
        assertEquals(1, ((ViewGroup) editor.findViewById(R.id.seekbarlayout)).getChildCount());
        editor.findViewById(R.id.item_reset).performClick();
        // Reset leaves a plain white background.
        assertEquals(Color.WHITE, ((ColorDrawable) background()).getColor());
    }

    @Test
    public void perPhotoToolsChangeTheTappedPhoto() throws Exception {
        CollageActivity editor = open(2);
        List<Bitmap> photos = TemplateCollageActivity.mSrcBitmaps;
        // Tapping a cell selects it, swapping the main bottom bar for the per-photo tools.
        tap(cells().getChildAt(0));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.bottomSubFunctions).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.viewTemplateBottomBar1).getVisibility());

        editor.findViewById(R.id.contrast).performClick();
        ((SeekBar) editor.findViewById(R.id.contrast_seekbar1)).setProgress(100);
        editor.findViewById(R.id.ivOkcontrast).performClick();
        // Edits replace bitmaps inside the very list tlView draws from, so photos shows every
        // change that follows.
        assertSame(photos, TemplateCollageActivity.tlView.bmps);
        // Contrast at 100 changes only the selected photo.
        assertTrue(!near(COLORS[0], centre(photos.get(0))));
        assertTrue(near(COLORS[1], centre(photos.get(1))));

        editor.findViewById(R.id.rorate).performClick();
        // Rotating turns the 400 x 300 photo a quarter turn, to 300 x 400.
        assertEquals(300, photos.get(0).getWidth());

        // swap with the other photo, then reset: the photo now in cell 0 comes back as it was
        editor.findViewById(R.id.swipe).performClick();
        tap(cells().getChildAt(1));
        tap(cells().getChildAt(0));
        // In swap mode, tapping cell 1 then cell 0 exchanges their photos, so cell 0 now shows
        // colour 1.
        assertTrue(near(COLORS[1], centre(photos.get(0))));
        editor.findViewById(R.id.blur).performClick();
        ((SeekBar) editor.findViewById(R.id.blur_seekbar1)).setProgress(400);
        editor.findViewById(R.id.reset).performClick();
        // Reset restores the photo now in cell 0, the unrotated colour-1 one, undoing the blur.
        assertEquals(400, photos.get(0).getWidth());
        assertTrue(near(COLORS[1], centre(photos.get(0))));

        // a photo from the gallery (Robolectric's MediaStore decodes a stand-in) takes the cell's place, reset included
        Bitmap before = photos.get(0);
        editor.findViewById(R.id.changePhoto).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The gallery answers with the file of photo 2 as its data uri.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(2))));
        assertNotSame(before, photos.get(0));
        // The new bitmap becomes the cell's photo, its copy and TemplateView.mResourceBmp alike,
        // so a later reset returns to it rather than to the old photo.
        assertSame(photos.get(0), TemplateCollageActivity.mSrcBitmapsCopy.get(0));
        assertSame(photos.get(0), TemplateView.mResourceBmp);
    }

    @Test
    public void saveWritesAJpegAndAHistoryRowAndOpensThePreview() throws Exception {
        CollageActivity editor = open(2);
        editor.findViewById(R.id.ly_share_container).performClick();
        // Saving ends by finishing the editor, so the preview intent is queued by then.
        TestSupport.await(editor::isFinishing);
        Intent preview = shadowOf(editor).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview is told the image is a new creation.
        assertTrue(preview.getBooleanExtra("isCreation", false));
        String path = preview.getStringExtra("path");
        assertTrue(path.endsWith(".jpg"));
        BitmapFactory.Options o = new BitmapFactory.Options();
        // A bounds-only decode reads the format without loading pixels.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        assertEquals("image/jpeg", o.outMimeType);
        // the collage alone: its size, and the photos (left, right) just inside the border at the top and bottom rows
        Bitmap saved = BitmapFactory.decodeFile(path);
        TemplateView collage = TemplateCollageActivity.tlView;
        assertEquals(collage.getWidth(), saved.getWidth());
        assertEquals(collage.getHeight(), saved.getHeight());
        // in is the outer border converted from dp to pixels, plus 2; e.g. 10 dp at density 2
        // gives 22, just inside the photos.
        int in = Math.round(collage.getOuterWidth() * editor.getResources().getDisplayMetrics().density) + 2;
        // A quarter of the way across the top row falls in cell 0; three quarters of the way
        // across the bottom row falls in cell 1.
        assertTrue(near(COLORS[0], saved.getPixel(saved.getWidth() / 4, in)));
        assertTrue(near(COLORS[1], saved.getPixel(saved.getWidth() * 3 / 4, saved.getHeight() - 1 - in)));
        assertEquals(path, PuzzleImgUtil.getInstance().queryContacts(0).get(0).getPath());
    }

    @Test
    public void aVipBackgroundAsksANonMemberToLogInOrJoinAndIsNotApplied() throws Exception {
        // An empty token counts as logged out, so the VIP image opens the login screen.
        MainUtil.getInstance().putString("token", "");
        CollageActivity editor = open(2);
        // Group 1 of the background list holds members-only images.
        View vipImage = serverImage(editor, R.id.ly_bg, "mDataBg", 1);
        vipImage.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

        // Any other token counts as logged in, but not as a member, so the VIP page opens.
        MainUtil.getInstance().putString("token", "someone");
        vipImage.performClick();
        assertEquals(VipInfoActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper();
        // After idling, the background is still a plain colour drawable.
        assertTrue(background() instanceof ColorDrawable);
    }
}
