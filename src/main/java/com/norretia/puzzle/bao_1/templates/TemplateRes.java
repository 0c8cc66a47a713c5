package com.norretia.puzzle.bao_1.templates;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.norretia.puzzle.bao_1.wb.WBImageRes;

import java.util.ArrayList;
import java.util.List;

/**
 * A collage template (the layout of the photo cells), shown in lists by its icon. The cells are
 * rectangles in fractions of the collage (0..1 on each axis), one per photo, in photo order.
 */
public class TemplateRes extends WBImageRes {

    private final List<RectF> photoRects = new ArrayList<>();

    public List<RectF> getPhotoRects() {
        return photoRects;
    }

    /** The cells drawn in grey on white, as the template strip shows them. */
    @Override
    public Bitmap getIconBitmap() {
        int size = 90;
        float gap = 3;
        Bitmap icon = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(icon);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF9E9E9E);
        for (RectF r : photoRects) {
            canvas.drawRect(r.left * size + gap, r.top * size + gap, r.right * size - gap,
                    r.bottom * size - gap, paint);
        }
        return icon;
    }
}
