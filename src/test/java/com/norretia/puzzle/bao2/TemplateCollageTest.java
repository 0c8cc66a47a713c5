/*
 * Walks the template collage end to end. The template list, given two photos, leads to the
 * template editor, where the test checks the chosen template and how photos fill their slots. It
 * then switches to a side-by-side template, moves and zooms a photo by touch, adds a sticker and
 * text, and saves. Slot rectangles and each slot's photo matrix on the SlotPhotoView carry every
 * geometric check, and the saved file is sampled for the photos' colours.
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
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norretia.puzzle.R;
import com.norretia.puzzle.TestSupport;
import com.norretia.puzzle.bao_2.template.SlotPhotoView;
import com.norretia.puzzle.bao_2.ui.TemplateActivity;
import com.norretia.puzzle.bao_2.ui.TemplateDetailActivity;
import com.norretia.puzzle.bao_2.utils.TemplateImageUtils;
import com.norretia.puzzle.ui.PreviewActivity;
import com.norretia.puzzle.ui.PuzzleImgUtil;
import com.norretia.puzzle.ui.chose_img.ImageSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The template collage, from the template list as the home screen opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateCollageTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.appStarted();
    }

    @Test
    public void photosInSlotsAnotherTemplateMoveStickerTextSave() throws Exception {
        ImageSelectorActivity.isScrap = 1; // as the home screen sets it
        Activity list = Robolectric.buildActivity(TemplateActivity.class,
                new Intent().putExtra("methodType", 2)).setup().get();
        TestSupport.tap(list.findViewById(R.id.img_2));
        File red = photo("red.jpg", Color.RED, 300, 200), blue = photo("blue.jpg", Color.BLUE, 200, 300);
        Intent next = Bao2Support.pickTemplate(list, 1, red, blue);
        assertEquals(TemplateDetailActivity.class.getName(), next.getComponent().getClassName());
        // Choosing a template closes the list.
        assertTrue(list.isFinishing());

        Activity detail = Robolectric.buildActivity(TemplateDetailActivity.class, next).setup().get();
        SlotPhotoView canvas = find(detail.findViewById(R.id.templateLayout), SlotPhotoView.class);
        // the second template of two photos, top and bottom at 3:4; each photo fills its slot
        assertEquals(TemplateImageUtils.loadTemplates().get(3).getPreview(), canvas.getTemplate().getPreview());
        assertEquals(0.75f, (float) canvas.getWidth() / canvas.getHeight(), 0.01f);
        RectF top = canvas.getSlotRect(0), shown = new RectF(0, 0, 300, 200);
        canvas.getPhotoMatrix(0).mapRect(shown);
        // Mapping the 300 x 200 photo's bounds through its matrix gives where it is drawn. It
        // covers the top slot and matches its width, so the photo is scaled to fill the slot and
        // cropped above and below.
        assertTrue(shown.contains(top));
        assertEquals(top.width(), shown.width(), 1);

        // another template with two photos: left and right
        RecyclerView strip = detail.findViewById(R.id.templateView);
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(TemplateImageUtils.loadTemplates().get(2).getPreview(), canvas.getTemplate().getPreview());
        RectF right = canvas.getSlotRect(1);
        // The right slot starts at the middle.
        assertEquals(canvas.getWidth() / 2f, right.left, 1);

        // one finger moves the photo of the right slot, two zoom it
        float[] before = new float[9], after = new float[9];
        canvas.getPhotoMatrix(1).getValues(before);
        // A one-finger drag of 20 px down moves the photo by 20 px; value 5 of the matrix is its y
        // translation.
        Bao2Support.touch(canvas, new float[]{right.centerX(), right.centerY()}, new float[]{right.centerX(), right.centerY() + 20});
        canvas.getPhotoMatrix(1).getValues(after);
        assertEquals(before[5] + 20, after[5], 0.5f);
        // Two fingers 40 px apart spread to 80 px apart, doubling their distance, so the x scale
        // (value 0) doubles too; before is reused for the values after the zoom.
        Bao2Support.touch(canvas, new float[]{right.centerX(), right.centerY() - 20, right.centerX(), right.centerY() + 20},
                new float[]{right.centerX(), right.centerY() - 40, right.centerX(), right.centerY() + 40});
        canvas.getPhotoMatrix(1).getValues(before);
        assertEquals(after[0] * 2, before[0], 0.01f);

        // a sticker and a text over the photos
        Bao2Support.pickImage(detail.findViewById(R.id.sticker), 0);
        // The sticker arrives from the server, so the entity list is polled.
        TestSupport.await(() -> canvas.getImageEntities() != null && canvas.getImageEntities().size() == 1);
        detail.findViewById(R.id.textBtn).performClick();
        TestSupport.await(() -> TestSupport.popup() != null && TestSupport.popup().findViewById(R.id.et_content) != null);
        ((EditText) TestSupport.popup().findViewById(R.id.et_content)).setText("hello");
        TestSupport.tap(TestSupport.popup().findViewById(R.id.img_right));
        // Text is added as an entity alongside the sticker.
        assertEquals(2, canvas.getImageEntities().size());

        detail.findViewById(R.id.save).performClick();
        // The test waits for the preview start before reading the saved file.
        TestSupport.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(preview.getStringExtra("path"));
        assertEquals(1920, saved.getHeight());
        // The side-by-side template saves as a 1920 px square.
        assertEquals(1920, saved.getWidth());
        // the left half shows the red photo's red part, the right one the blue photo
        assertTrue(Color.red(saved.getPixel(300, 1800)) > 200 && Color.blue(saved.getPixel(300, 1800)) < 60);
        assertTrue(Color.blue(saved.getPixel(1700, 1800)) > 200 && Color.red(saved.getPixel(1700, 1800)) < 60);
        // The newest history row names the saved file.
        assertEquals(preview.getStringExtra("path"), PuzzleImgUtil.getInstance().queryContacts(0).get(0).getPath());
        assertTrue(detail.isFinishing());
    }
}
