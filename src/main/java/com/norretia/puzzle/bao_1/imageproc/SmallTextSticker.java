package com.norretia.puzzle.bao_1.imageproc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.norretia.puzzle.bao_1.stickerManager.StickerViews;
import com.norretia.puzzle.bao_1.templates.TextDrawer;

/**
 * A sticker showing the text of a TextDrawer, one line per line of text (the canvas scales it to
 * fit surfaceWidth when it adds it).
 */
public class SmallTextSticker extends StickerViews {

    protected final TextDrawer textDrawer;
    private Bitmap bitmap;

    public SmallTextSticker(TextDrawer textDrawer, int surfaceWidth) {
        this.textDrawer = textDrawer;
    }

    public TextDrawer getTextDrawer() {
        return textDrawer;
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Paints the text again (after it or its font changed). */
    public void updateBitmap() {
        Bitmap old = bitmap;
        bitmap = render(0);
        if (old != null && old != bitmap && !old.isRecycled()) {
            old.recycle();
        }
    }

    /** The text with padding on every side, on a background drawn by drawBackground. */
    protected Bitmap render(int padding) {
        String text = textDrawer.getTextString() == null ? "" : textDrawer.getTextString();
        String[] lines = text.split("\n", -1);
        Paint paint = textDrawer.getPaint();
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float width = 1;
        for (String line : lines) {
            width = Math.max(width, paint.measureText(line));
        }
        Bitmap b = Bitmap.createBitmap((int) Math.ceil(width) + 2 * padding,
                Math.max(1, (int) Math.ceil(lineHeight * lines.length)) + 2 * padding, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        drawBackground(canvas, b.getWidth(), b.getHeight());
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], padding, padding + i * lineHeight - fm.ascent, paint);
        }
        return b;
    }

    protected void drawBackground(Canvas canvas, int width, int height) {
    }

    public void releaseImage() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }
}
