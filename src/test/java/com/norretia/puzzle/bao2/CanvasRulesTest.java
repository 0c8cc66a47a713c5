/*
 * Exercises the freedom collage's canvas directly: a 300 x 300 PhotoView holding 100 x 40
 * single-colour entities, driven by the Bao2Support gesture helpers. The tests check how one- and
 * two-finger gestures move, scale and rotate the entity under the fingers. They also check which
 * entity a point falls on when entities overlap and one is rotated, and what the double-tap
 * listener reports. A last test checks that the exported image at scale 2 shows no border colour
 * at an entity's edge, which is why native graphics mode is used: the bitmaps hold real pixels.
 */
package com.norretia.puzzle.bao2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.norretia.puzzle.bao_2.multitouch.controller.ImageEntity;
import com.norretia.puzzle.bao_2.multitouch.controller.MultiTouchEntity;
import com.norretia.puzzle.bao_2.multitouch.custom.OnDoubleClickListener;
import com.norretia.puzzle.bao_2.multitouch.custom.PhotoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The canvas of the freedom collage: how touches move, scale and turn entities, and which entity a point is on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CanvasRulesTest {
    /**
     * Rebuilt before each test, so no entity carries over from one test to the next.
     */
    private PhotoView canvas;

    @Before
    public void setUp() {
        canvas = new PhotoView(RuntimeEnvironment.getApplication());
        // The view has no parent or window, so it is measured and laid out by hand at 300 x 300.
        canvas.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        canvas.layout(0, 0, 300, 300);
    }

    /** A 100 x 40 entity of one colour with its top left corner at (x, y), turned by angle. */
    private ImageEntity entity(int color, float x, float y, float angle) {
        Bitmap bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ImageEntity entity = new ImageEntity(bitmap, RuntimeEnvironment.getApplication().getResources());
        // (x, y) is the top-left corner; for example, a 100 x 40 entity placed at (100, 130) is
        // centred on (150, 150).
        entity.load(RuntimeEnvironment.getApplication(), x, y, angle);
        canvas.addImageEntity(entity);
        return entity;
    }

    @Test
    public void oneFingerDragsTwoFingersScaleAndTurnTheEntityUnderThem() {
        ImageEntity e = entity(Color.RED, 100, 130, 0); // centre (150, 150)
        // One finger from the centre to (170, 110) moves the entity by (20, -40), so its centre
        // follows the finger.
        Bao2Support.touch(canvas, new float[]{150, 150}, new float[]{170, 110});
        assertEquals(170, e.getCenterX(), 0.01);
        assertEquals(110, e.getCenterY(), 0.01);

        // fingers 40 apart across the centre end 80 apart, turned a quarter, their middle moved by (20, 0)
        Bao2Support.touch(canvas, new float[]{150, 110, 190, 110}, new float[]{190, 70, 190, 150});
        // The fingers start at (150, 110) and (190, 110), 40 apart across. They end at (190, 70)
        // and (190, 150), 80 apart up and down, so the scale doubles and the angle turns by pi/2.
        // Their midpoint moves from (170, 110) to (190, 110).
        assertEquals(2, e.getScaleX(), 0.01);
        assertEquals(Math.PI / 2, e.getAngle(), 0.01);
        assertEquals(190, e.getCenterX(), 0.01);
        assertEquals(110, e.getCenterY(), 0.01);

        // a finger beside every entity moves nothing
        Bao2Support.touch(canvas, new float[]{20, 20}, new float[]{60, 60});
        // (20, 20) lies outside the entity, which is now centred at (190, 110), so this drag
        // leaves it where it was.
        assertEquals(190, e.getCenterX(), 0.01);
    }

    @Test
    public void aPointIsOnTheTopmostEntityAsTurnedAndDoubleTapsSayWhere() {
        ImageEntity below = entity(Color.RED, 100, 130, 0);
        // Same centre but turned a quarter, so it covers x from 130 to 170 and y from 100 to 200.
        ImageEntity turned = entity(Color.BLUE, 100, 130, (float) (Math.PI / 2)); // upright: 40 wide, 100 high
        // (150, 195) lies only inside the turned entity, and (195, 150) only inside the flat one,
        // which spans x 100 to 200 and y 130 to 170. (150, 210) lies outside both.
        assertSame(turned, canvas.getEntityAt(150, 195));
        assertSame(below, canvas.getEntityAt(195, 150));
        assertNull(canvas.getEntityAt(150, 210));
        // containsPoint follows the rotation: turned, the entity is only 40 wide, so x 195 is
        // outside it.
        assertFalse(turned.containsPoint(195, 150));

        List<Object> taps = new ArrayList<>();
        canvas.setOnDoubleClickListener(new OnDoubleClickListener() {
            @Override
            public void onPhotoViewDoubleClick(PhotoView view, MultiTouchEntity entity) {
                taps.add(entity);
            }

            @Override
            public void onBackgroundDoubleClick() {
                taps.add("background");
            }
        });
        // (195, 150) is over the flat entity only, so that entity is reported; (20, 20) is over
        // none, so the background is reported.
        Bao2Support.doubleTap(canvas, 195, 150);
        Bao2Support.doubleTap(canvas, 20, 20);
        assertEquals(List.of(below, "background"), taps);
    }

    @Test
    public void theImageHasNoSelectionFrame() {
        // A green border colour is set so that any border drawn into the image would show up as
        // green.
        canvas.setBorderColor(Color.GREEN);
        entity(Color.RED, 100, 130, 0);
        // Scale 2 doubles the 300-pixel canvas to 600, so the entity's left edge at x 100 falls at
        // x 200.
        Bitmap image = canvas.getImage(2);
        assertEquals(600, image.getWidth());
        for (int x = 196; x < 206; x++) { // about the entity's left edge at 2 x 100
            // Every pixel across that edge must be the white background or the entity's red; a
            // green pixel would mean the border was drawn.
            assertTrue(image.getPixel(x, 300) == Color.WHITE || image.getPixel(x, 300) == Color.RED);
        }
    }
}
