/*
 * Keeps the stickers in a list whose order is the drawing order, each wrapped in a
 * StickerRenderable whose matrix places it on the canvas. Every touch first reaches a
 * GestureDetector for double taps. A switch then selects by hit test from the top sticker down,
 * pans with one finger, and scales and turns with two. Nothing is drawn until startRender or
 * addSticker sets rendering, and onHide stops both drawing and touch handling. getResultBitmap
 * draws only the stickers, without the frame or the button.
 */
package com.norretia.puzzle.bao_1.stickerManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws stickers over what lies below it. A touch selects the sticker under the finger; one finger
 * moves it, two fingers scale and turn it; the round button at the selected sticker's top-right
 * corner reports editButtonClicked, a double tap onDoubleClicked. Drawn by View.draw, so a
 * rendering of its parent includes the stickers.
 */
public class StickerCanvasView extends View {

    /**
     * Index 0 is drawn first, so the hit test walks from the end to find the topmost sticker.
     */
    private final List<StickerRenderable> stickers = new ArrayList<>();
    private StickerRenderable selected;
    private StickerStateCallback callback;
    /**
     * Stays false until startRender or addSticker is called; onDraw draws nothing while it is
     * false.
     */
    private boolean rendering;
    private boolean shown = true;
    /**
     * Returned for a down on empty space when no sticker was selected, and decides whether views
     * below get the touch.
     */
    private boolean touchResult;

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint buttonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float buttonRadius;
    private final GestureDetector gestures;

    private boolean buttonDown;
    /**
     * Hold the previous event's values, so each move applies only the change since that event.
     */
    private float lastX, lastY, lastSpan, lastAngle;

    public StickerCanvasView(Context context) {
        this(context, null);
    }

    public StickerCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // 12 dp: at density 3 the drawn button has a 36 px radius, and onButton accepts touches
        // within 54 px of the corner.
        buttonRadius = 12 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(1.5f * density);
        framePaint.setColor(Color.WHITE);
        buttonPaint.setColor(0xFFFF4081);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap counts only on the sticker already selected; elsewhere it is still
                // handled but gives no callback.
                if (selected != null && hit(selected, e.getX(), e.getY()) && callback != null) {
                    callback.onDoubleClicked();
                }
                return true;
            }
        });
    }

    public void startRender() {
        rendering = true;
        invalidate();
    }

    public void setStickerCallBack(StickerStateCallback callback) {
        this.callback = callback;
    }

    public int getStickersCount() {
        return stickers.size();
    }

    /** Adds a sticker on top and selects it. */
    public void addSticker(StickerViews sticker, Matrix rotate, Matrix scale, Matrix translate) {
        StickerRenderable r = new StickerRenderable(sticker, rotate, scale, translate);
        stickers.add(r);
        selected = r;
        rendering = true;
        invalidate();
    }

    /** Whether touches that hit no sticker are still taken by this view. */
    public void setTouchResult(boolean touchResult) {
        this.touchResult = touchResult;
    }

    /** The selected sticker's picture has a new size: draw again (sizes are read from the picture). */
    public void replaceCurrentStickerSize(int width, int height) {
        invalidate();
    }

    public void onShow() {
        shown = true;
        invalidate();
    }

    public void onHide() {
        shown = false;
        invalidate();
    }

    public List<StickerRenderable> getStickers() {
        return stickers;
    }

    /** The selected sticker, the one the corner button acts on; null when none is selected. */
    public StickerViews getCurRemoveSticker() {
        return selected == null ? null : selected.getSticker();
    }

    public void removeCurSelectedSticker() {
        if (selected != null) {
            stickers.remove(selected);
            selected = null;
            invalidate();
        }
    }

    public void clearStickers() {
        stickers.clear();
        selected = null;
        invalidate();
    }

    public void cancelSelected() {
        selected = null;
        invalidate();
    }

    /** The stickers alone on a transparent picture of this view's size. */
    public Bitmap getResultBitmap() {
        // A view that has not been laid out yet has no size to draw into, so null is returned.
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        drawStickers(new Canvas(result));
        return result;
    }

    private void drawStickers(Canvas canvas) {
        for (StickerRenderable r : stickers) {
            Bitmap b = r.getSticker().getBitmap();
            if (b != null && !b.isRecycled()) {
                canvas.drawBitmap(b, r.getMatrix(), bitmapPaint);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!rendering || !shown) {
            return;
        }
        drawStickers(canvas);
        if (selected != null) {
            float[] c = corners(selected);
            for (int i = 0; i < 4; i++) {
                int j = (i + 1) % 4;
                canvas.drawLine(c[2 * i], c[2 * i + 1], c[2 * j], c[2 * j + 1], framePaint);
            }
            canvas.drawCircle(c[2], c[3], buttonRadius, buttonPaint);
        }
    }

    /** Top-left, top-right, bottom-right, bottom-left corners on the canvas. */
    private float[] corners(StickerRenderable r) {
        float w = r.getSticker().getWidth(), h = r.getSticker().getHeight();
        float[] pts = {0, 0, w, 0, w, h, 0, h};
        r.getMatrix().mapPoints(pts);
        return pts;
    }

    private boolean hit(StickerRenderable r, float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix that cannot be inverted, such as one scaled to zero, makes the sticker
        // impossible to hit.
        if (!r.getMatrix().invert(inverse)) {
            return false;
        }
        float[] p = {x, y};
        // The touch is mapped into the sticker's own pixel space, where the hit test becomes a
        // plain rectangle check against its width and height.
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= r.getSticker().getWidth() && p[1] <= r.getSticker().getHeight();
    }

    private boolean onButton(float x, float y) {
        if (selected == null) {
            return false;
        }
        float[] c = corners(selected);
        // The touch area is 1.5 times the drawn radius: with a 24 px button, any touch within 36
        // px of the top-right corner counts.
        return Math.hypot(x - c[2], y - c[3]) <= buttonRadius * 1.5f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!shown) {
            return false;
        }
        // Every event reaches the detector before the switch, so double taps are seen even on
        // events the switch returns early for.
        gestures.onTouchEvent(event);
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // A down on the button takes the whole gesture: later moves are ignored and only
                // the up decides the click.
                buttonDown = onButton(x, y);
                if (buttonDown) {
                    return true;
                }
                StickerRenderable hit = null;
                for (int i = stickers.size() - 1; i >= 0 && hit == null; i--) {
                    if (hit(stickers.get(i), x, y)) {
                        hit = stickers.get(i);
                    }
                }
                if (hit == null) {
                    boolean had = selected != null;
                    selected = null;
                    invalidate();
                    if (callback != null) {
                        callback.noStickerSelected();
                    }
                    // A touch that only clears a selection is consumed; otherwise touchResult
                    // decides whether it passes to the views below.
                    return had || touchResult;
                }
                selected = hit;
                lastX = x;
                lastY = y;
                if (callback != null) {
                    callback.onImageDown(hit.getSticker());
                    callback.stickerSelected(hit.getSticker());
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the arrival of the second finger sets the base distance and angle; a third
                // finger leaves them unchanged.
                if (event.getPointerCount() == 2) {
                    lastSpan = span(event);
                    lastAngle = angle(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (selected == null || buttonDown) {
                    return true;
                }
                // With two or more fingers only pointers 0 and 1 are measured, and the pan
                // position is left untouched.
                if (event.getPointerCount() >= 2) {
                    float s = span(event), a = angle(event);
                    float[] c = corners(selected);
                    // the centre of the sticker before the pan
                    float[] centre = {(c[0] + c[4]) / 2, (c[1] + c[5]) / 2};
                    Matrix unpan = new Matrix();
                    selected.lastPanTransform().invert(unpan);
                    unpan.mapPoints(centre);
                    // lastSpan is 0 before any two-finger start, so no scale is applied then.
                    // Fingers moving from 100 to 150 px apart scale the sticker by 1.5.
                    if (lastSpan > 0) {
                        selected.rotate.postScale(s / lastSpan, s / lastSpan, centre[0], centre[1]);
                    }
                    // The turn is the change in angle of the line between the fingers, so a change
                    // from 30 to 45 degrees turns the sticker by 15.
                    selected.rotate.postRotate(a - lastAngle, centre[0], centre[1]);
                    lastSpan = s;
                    lastAngle = a;
                } else {
                    selected.lastPanTransform().postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // go on moving with the finger that stays
                int stay = event.getActionIndex() == 0 ? 1 : 0;
                // Lifting pointer 0 keeps pointer 1, and lifting any other keeps pointer 0;
                // resetting the position stops a jump when one-finger moves resume.
                lastX = event.getX(stay);
                lastY = event.getY(stay);
                return true;
            case MotionEvent.ACTION_UP:
                // The click fires only when the finger both went down and came up on the button.
                if (buttonDown && onButton(x, y) && callback != null) {
                    callback.editButtonClicked();
                }
                buttonDown = false;
                return true;
            default:
                return true;
        }
    }

    private static float span(MotionEvent e) {
        return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
    }

    private static float angle(MotionEvent e) {
        // atan2 gives the angle from pointer 0 to pointer 1 between -180 and 180 degrees; screen y
        // grows downward, so a positive change turns clockwise.
        return (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
    }
}
