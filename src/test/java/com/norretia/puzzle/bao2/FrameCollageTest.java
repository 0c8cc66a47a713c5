/*
 * Drives a frame collage end to end: from the home screen's tile, through the template list with a
 * red and a green photo, into the frame editor. It then changes ratio, spacing, corners,
 * background colour and layout before saving. Every check reads the one SlotPhotoView found in the
 * editor, whose size gives the ratio and whose slot rectangles give the spacing. The saved file
 * named by the preview intent is decoded and sampled at points scaled from canvas size to saved
 * size.
 */
package com.norretia.puzzle.bao2;

import static com.norretia.puzzle.bao2.Bao2Support.find;
import static com.norretia.puzzle.bao2.Bao2Support.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.norretia.puzzle.R;
import com.norretia.puzzle.TestSupport;
import com.norretia.puzzle.bao_2.template.SlotPhotoView;
import com.norretia.puzzle.bao_2.ui.FrameDetailActivity;
import com.norretia.puzzle.bao_2.ui.TemplateActivity;
import com.norretia.puzzle.ui.MainActivity;
import com.norretia.puzzle.ui.PreviewActivity;
import com.norretia.puzzle.ui.PuzzleImgUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The frame collage, from its tile on the home screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameCollageTest {

    @Test
    public void framesWithRatioSpacingCornersAndColour() throws Exception {
        TestSupport.appStarted();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.tap(main.findViewById(R.id.img_5));
        Activity list = Robolectric.buildActivity(TemplateActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TestSupport.tap(list.findViewById(R.id.img_2));
        Intent next = Bao2Support.pickTemplate(list, 0, photo("red.jpg", Color.RED, 300, 200),
                photo("green.jpg", Color.GREEN, 300, 200));
        assertEquals(FrameDetailActivity.class.getName(), next.getComponent().getClassName());

        Activity detail = Robolectric.buildActivity(FrameDetailActivity.class, next).setup().get();
        SlotPhotoView canvas = find(detail.findViewById(R.id.templateLayout), SlotPhotoView.class);
        // The editor starts square.
        assertEquals(1f, (float) canvas.getWidth() / canvas.getHeight(), 0.01f);

        // ratio 3:4, then space and corners, then a black background
        detail.findViewById(R.id.ratio).performClick();
        detail.findViewById(R.id.ratio).performClick();
        // Idling runs the relayout that the ratio clicks queued; without it the canvas would keep
        // its square size.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0.75f, (float) canvas.getWidth() / canvas.getHeight(), 0.01f);
        detail.findViewById(R.id.adjust).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.spaceLayout).getVisibility());
        ((SeekBar) detail.findViewById(R.id.spaceBar)).setProgress(10);
        ((SeekBar) detail.findViewById(R.id.cornerBar)).setProgress(8);
        // Bar progress counts in dp, so 10 is 10 × density pixels, e.g. 20 px at density 2.
        float space = 10 * detail.getResources().getDisplayMetrics().density;
        RectF left = canvas.getSlotRect(0);
        assertEquals(space, left.left, 0.01f);
        // The inner edge stops half a space short of the middle, so the two slots leave one full
        // space between them; at 720 px wide with a 20 px space the right edge is 350.
        assertEquals(canvas.getWidth() / 2f - space / 2, left.right, 0.01f);
        detail.findViewById(R.id.bgcolor).performClick();
        RecyclerView colors = detail.findViewById(R.id.bgColorRecycler);
        // Position 1 has no view holder until the list gets a layout pass, which 100 ms of idle
        // time allows.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        colors.findViewHolderForAdapterPosition(1).itemView.performClick();

        // another layout keeps the ratio
        detail.findViewById(R.id.layout).performClick();
        RecyclerView strip = detail.findViewById(R.id.templateView);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0.75f, (float) canvas.getWidth() / canvas.getHeight(), 0.01f);

        detail.findViewById(R.id.save).performClick();
        // peek leaves the intent queued for getNextStartedActivity below.
        TestSupport.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(preview.getStringExtra("path"));
        // The 3:4 ratio at a 1920 px height gives a 1440 px width.
        assertEquals(1440, saved.getWidth(), 4);
        assertEquals(1920, saved.getHeight());
        // black around the photos and in the rounded corners; red photo above, green below
        assertEquals(Color.BLACK, saved.getPixel(2, 2));
        // s maps canvas pixels to saved pixels, e.g. s = 2 for a 960 px tall canvas.
        float s = 1920f / canvas.getHeight();
        // Two pixels inside the first slot's top-left corner lies in the rounded cut, so it still
        // shows the background; at space 20 and s 2 that point is (42, 42).
        assertEquals(Color.BLACK, saved.getPixel((int) (space * s) + 2, (int) (space * s) + 2));
        // y 480 is a quarter of the way down the 1920 px height, inside the upper slot.
        assertTrue(Color.red(saved.getPixel(1100, 480)) > 200 && Color.green(saved.getPixel(1100, 480)) < 60);
        // y 1440 is three quarters of the way down, inside the lower slot.
        assertTrue(Color.green(saved.getPixel(1100, 1440)) > 200 && Color.red(saved.getPixel(1100, 1440)) < 60);
        assertEquals(1, PuzzleImgUtil.getInstance().queryContacts(0).size());
    }
}
