/*
 * Draws a template collage under the entities of PhotoView: drawBackground fills the frame colour,
 * then clips each slot to a rounded rectangle and draws its photo through that slot's matrix.
 * resetPhotos rebuilds those matrices, each photo centre-cropped to its slot, whenever the
 * template, ratio, spacing or view size changes, discarding any pan or zoom. onMeasure keeps the
 * view at the ratio. Touches on an entity go to PhotoView; touches on a slot pan and zoom its
 * matrix by the change since the last event.
 */
package com.norretia.puzzle.bao_2.template;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.norretia.puzzle.bao_2.model.TemplateItem;
import com.norretia.puzzle.bao_2.multitouch.custom.PhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The canvas of the template and frame collages: photo i fills slot i of the template
 * (centre-cropped, clipped to the slot with its corners rounded), on a plain colour, at the
 * template's width:height ratio; stickers and text lie on top as on PhotoView. A finger on a slot
 * (and on no sticker) moves that slot's photo; two fingers zoom it.
 */
public class SlotPhotoView extends PhotoView {
    private TemplateItem mTemplate;
    /**
     * The caller's list itself; a null entry or missing index draws as an empty grey slot.
     */
    private List<Bitmap> mPhotos = new ArrayList<>();
    /**
     * One per template slot, in slot order; empty until resetPhotos has run with a template set.
     */
    private final List<Matrix> mMatrices = new ArrayList<>();
    private float mRatio = 1, mSpace, mCorner;
    private int mFrameColor = Color.WHITE;
    private final Paint mPhotoPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mEmptyPaint = new Paint();

    private int mTouchedSlot = -1;
    /**
     * This class's own touch state, apart from PhotoView's.
     */
    private float mLastX, mLastY, mLastDistance;

    public SlotPhotoView(Context context) {
        super(context);
        mEmptyPaint.setColor(Color.LTGRAY);
    }

    /**
     * Lays photos (in slot order, null for an empty slot) out in the template's slots, at its ratio.
     */
    public void setTemplate(TemplateItem template, List<Bitmap> photos) {
        mTemplate = template;
        mPhotos = photos;
        // setRatio also relayouts and rebuilds the matrices for the new template.
        setRatio(template.getRatio());
    }

    public TemplateItem getTemplate() {
        return mTemplate;
    }

    /**
     * Width:height of the collage.
     */
    public void setRatio(float ratio) {
        mRatio = ratio;
        requestLayout();
        resetPhotos();
    }

    /**
     * Pixels between the slots and along the collage's edges.
     */
    public void setSpace(float space) {
        mSpace = space;
        resetPhotos();
    }

    public void setCorner(float corner) {
        mCorner = corner;
        invalidate();
    }

    public void setFrameColor(int color) {
        mFrameColor = color;
        invalidate();
    }

    public RectF getSlotRect(int index) {
        // Uses the current view size, so before layout every slot is zero-sized.
        return mTemplate.getPhotoItemList().get(index).getRect(getWidth(), getHeight(), mSpace);
    }

    /**
     * From photo index's bitmap to the canvas.
     */
    public Matrix getPhotoMatrix(int index) {
        return mMatrices.get(index);
    }

    /**
     * The topmost slot under the point, or -1.
     */
    public int getSlotAt(float x, float y) {
        // Back to front, so a later slot wins where slots overlap.
        for (int i = mTemplate.getPhotoItemList().size() - 1; i >= 0; i--) {
            if (getSlotRect(i).contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Fits the ratio inside the given size: 1000x800 at ratio 1 gives 800x800; with no height
        // given, height follows from the width.
        if (height > 0 && (float) width / height > mRatio) {
            width = Math.round(height * mRatio);
        } else {
            height = Math.round(width / mRatio);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Slots are in pixels, so a new size needs new matrices.
        resetPhotos();
    }

    /**
     * Each photo centre-cropped to its slot.
     */
    private void resetPhotos() {
        // Clearing first drops every pan and zoom made by touch.
        mMatrices.clear();
        for (int i = 0; mTemplate != null && i < mTemplate.getPhotoItemList().size(); i++) {
            Matrix matrix = new Matrix();
            Bitmap photo = i < mPhotos.size() ? mPhotos.get(i) : null;
            if (photo != null) {
                RectF slot = getSlotRect(i);
                // Centre-crop: a 400x300 slot and a 200x200 photo give scale 2, so the photo is
                // 400x400 and overhangs by 50 px above and below.
                float scale = Math.max(slot.width() / photo.getWidth(), slot.height() / photo.getHeight());
                matrix.setScale(scale, scale);
                matrix.postTranslate(slot.centerX() - photo.getWidth() * scale / 2,
                        slot.centerY() - photo.getHeight() * scale / 2);
            }
            mMatrices.add(matrix);
        }
        invalidate();
    }

    @Override
    protected void drawBackground(Canvas canvas) {
        canvas.drawColor(mFrameColor);
        // Loops over the matrices, so no slot is drawn before resetPhotos has run with a template.
        for (int i = 0; i < mMatrices.size(); i++) {
            RectF slot = getSlotRect(i);
            Path path = new Path();
            path.addRoundRect(slot, mCorner, mCorner, Path.Direction.CW);
            canvas.save();
            // save and restore keep each slot's clip from reaching the next slot or the entities.
            canvas.clipPath(path);
            Bitmap photo = i < mPhotos.size() ? mPhotos.get(i) : null;
            if (photo != null) {
                canvas.drawBitmap(photo, mMatrices.get(i), mPhotoPaint);
            } else {
                canvas.drawRect(slot, mEmptyPaint);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // An entity under the finger wins over the slot beneath it; the choice holds for the
            // whole gesture.
            mTouchedSlot = getEntityAt(event.getX(), event.getY()) == null
                    ? getSlotAt(event.getX(), event.getY()) : -1;
        }
        // Not on a slot: PhotoView handles the event, its double tap included; on a slot it does
        // not see the event.
        if (mTouchedSlot < 0 || mTouchedSlot >= mMatrices.size()) {
            return super.onTouchEvent(event);
        }
        Matrix matrix = mMatrices.get(mTouchedSlot);
        int pointers = event.getPointerCount();
        // The focal point is the first finger, or the midpoint of the first two.
        float x = event.getX(0), y = event.getY(0), distance = 0;
        if (pointers >= 2) {
            x = (event.getX(0) + event.getX(1)) / 2;
            y = (event.getY(0) + event.getY(1)) / 2;
            distance = (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Pans by the focal point's change and zooms about it by the distance ratio: 100
                // to 120 px apart scales by 1.2.
                matrix.postTranslate(x - mLastX, y - mLastY);
                // A zero last distance, after a pointer went up, means no zoom until a later event
                // records one.
                if (pointers >= 2 && mLastDistance > 0) {
                    float factor = distance / mLastDistance;
                    matrix.postScale(factor, factor, x, y);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // go on from the finger that stays
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                x = event.getX(stays);
                y = event.getY(stays);
                // With one finger left there is no distance, so zooming waits for the next second
                // finger.
                distance = 0;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchedSlot = -1;
                break;
        }
        // Every event reaches here, down and pointer-down included, so the next move measures from
        // this point.
        mLastX = x;
        mLastY = y;
        mLastDistance = distance;
        return true;
    }
}
