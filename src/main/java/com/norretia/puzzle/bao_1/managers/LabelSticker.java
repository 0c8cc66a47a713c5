/*
 * Draws a text sticker with a fixed margin, scaled by density, around the text and a filled
 * rounded rectangle behind it, reusing the base class's text layout.
 */
package com.norretia.puzzle.bao_1.managers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.norretia.puzzle.bao_1.imageproc.SmallTextSticker;
import com.norretia.puzzle.bao_1.templates.TextDrawer;

/**
 * A text sticker on a rounded label. It is a SmallTextSticker (ShowTextStickerView releases a
 * label's picture as one).
 */
public class LabelSticker extends SmallTextSticker {

    private final int padding;
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LabelSticker(Context context, TextDrawer textDrawer) {
        super(textDrawer, 0);
        // 12 dp in pixels, truncated: at density 2.0 this is 24 px of margin, which is also the
        // corner radius.
        padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        labelPaint.setColor(0xFFFFEB3B);
    }

    @Override
    protected android.graphics.Bitmap render(int ignored) {
        return super.render(padding);
    }

    @Override
    protected void drawBackground(Canvas canvas, int width, int height) {
        canvas.drawRoundRect(new RectF(0, 0, width, height), padding, padding, labelPaint);
    }
}
