/*
 * Keeps an ordered list of entities over a background and draws them back to front, with
 * topmost-first hit testing. Every touch event goes first to a GestureDetector for double taps,
 * then through a small state machine: the down event picks and selects the entity under the
 * finger, a second finger snapshots that entity's centre, scale and angle, and moves set its place
 * from these snapshots. The same drawing code serves the screen, with frames, and getImage,
 * without them. The entity list starts null, and loadImages reads that null as a fresh canvas to
 * be filled from ResultContainer.
 */
package com.norretia.puzzle.bao_2.multitouch.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.norretia.puzzle.bao_2.multitouch.controller.MultiTouchEntity;
import com.norretia.puzzle.bao_2.utils.ImageUtils;
import com.norretia.puzzle.bao_2.utils.ResultContainer;

import java.util.ArrayList;

/**
 * The collage canvas: a background (a picture, centre-cropped, or white) and entities drawn in
 * order over it, each at its centre, scale and angle. One finger drags the entity under it; a
 * second finger scales and turns it; a double tap is reported for the entity under it or the
 * background. The touched entity is selected and framed, as are entities that ask for a border.
 */
public class PhotoView extends View {
    /**
     * Stays null until an entity is added, a list is set or loadImages runs; loadImages relies on
     * that null.
     */
    private ArrayList<MultiTouchEntity> mImageEntities;
    private Bitmap mBackgroundImage;
    private String mBackgroundUri;
    /**
     * Handed to an entity's draw only for the selected entity or one asking for a border, and only
     * when drawing to the screen.
     */
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private MultiTouchEntity mSelectedEntity;
    private OnDoubleClickListener mOnDoubleClickListener;
    private final GestureDetector mGestureDetector;

    // the touch going on: the entity's state and the fingers' at its start
    private MultiTouchEntity mTouched;
    private float mLastX, mLastY;
    private float mStartDistance, mStartFingerAngle, mStartScaleX, mStartScaleY, mStartAngle;
    private float mStartMidX, mStartMidY, mStartCenterX, mStartCenterY;
    private boolean mTwoFingers;

    public PhotoView(Context context) {
        super(context);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mBorderPaint.setColor(Color.WHITE);
        // Double taps are reported on top of the normal drag handling, since onTouchEvent feeds
        // this detector every event before its own switch.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mOnDoubleClickListener != null) {
                    MultiTouchEntity entity = getEntityAt(e.getX(), e.getY());
                    if (entity != null) {
                        mOnDoubleClickListener.onPhotoViewDoubleClick(PhotoView.this, entity);
                    } else {
                        mOnDoubleClickListener.onBackgroundDoubleClick();
                    }
                }
                // Returning true marks the double tap as handled for the detector.
                return true;
            }
        });
    }

    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        mOnDoubleClickListener = listener;
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
        invalidate();
    }

    /**
     * Puts the entity on top of the others and selects it.
     */
    public void addImageEntity(MultiTouchEntity entity) {
        if (mImageEntities == null) {
            mImageEntities = new ArrayList<>();
        }
        mImageEntities.add(entity);
        // The newly added entity becomes the selection and so gets the frame at once.
        mSelectedEntity = entity;
        invalidate();
    }

    public void removeImageEntity(MultiTouchEntity entity) {
        if (mImageEntities != null) {
            mImageEntities.remove(entity);
        }
        // Clears a selection that would otherwise point at an entity no longer on the canvas.
        if (mSelectedEntity == entity) {
            mSelectedEntity = null;
        }
        invalidate();
    }

    public ArrayList<MultiTouchEntity> getImageEntities() {
        // The live list, not a copy, and null before any entity exists.
        return mImageEntities;
    }

    public void setImageEntities(ArrayList<MultiTouchEntity> entities) {
        // Keeps the caller's list itself, so later adds and removes change it too.
        mImageEntities = entities;
        mSelectedEntity = null;
        invalidate();
    }

    /**
     * Gets the entities' bitmaps back. A new canvas (one that has never had entities) takes the
     * entities and background kept in ResultContainer first.
     */
    public void loadImages(Context context) {
        if (mImageEntities == null) {
            // Copied into a new list so adding to or removing from this canvas leaves the
            // container's list as it was.
            mImageEntities = new ArrayList<>(ResultContainer.getInstance().getImageEntities());
            // The stored background is used only when none has been set on this view.
            if (mBackgroundImage == null && ResultContainer.getInstance().getPhotoBackgroundImage() != null) {
                setPhotoBackground(ResultContainer.getInstance().getPhotoBackgroundImage());
            }
        }
        for (MultiTouchEntity entity : mImageEntities) {
            entity.load(context);
        }
    }

    public void unloadImages() {
        if (mImageEntities != null) {
            for (MultiTouchEntity entity : mImageEntities) {
                entity.unload();
            }
        }
    }

    public void setPhotoBackground(Bitmap bitmap) {
        mBackgroundImage = bitmap;
        // A bitmap background has no uri, so getPhotoBackgroundUri returns null for it.
        mBackgroundUri = null;
        invalidate();
    }

    /**
     * A photo file as the background, decoded down to the screen's size.
     */
    public void setPhotoBackground(String uri) {
        // The screen's pixel size is the target, so the photo is decoded near the size it is shown
        // at.
        mBackgroundImage = ImageUtils.decodeSampledBitmap(uri,
                getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        mBackgroundUri = uri;
        invalidate();
    }

    public String getPhotoBackgroundUri() {
        return mBackgroundUri;
    }

    public void destroyBackground() {
        // No invalidate here; the old background stays on screen until the next redraw.
        mBackgroundImage = null;
        mBackgroundUri = null;
    }

    /**
     * The topmost entity under the point, or null.
     */
    public MultiTouchEntity getEntityAt(float x, float y) {
        if (mImageEntities != null) {
            // Back to front, because later entities are drawn over earlier ones and must win the
            // hit.
            for (int i = mImageEntities.size() - 1; i >= 0; i--) {
                if (mImageEntities.get(i).containsPoint(x, y)) {
                    return mImageEntities.get(i);
                }
            }
        }
        return null;
    }

    /**
     * The canvas as an image, scale times its size on screen, without the frames of the selection.
     */
    public Bitmap getImage(float scale) {
        // Size of the view times scale, at least 1 px: a 1080x1350 view at scale 2 gives
        // 2160x2700, and an unmeasured view still gives a valid bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(getWidth() * scale)),
                Math.max(1, Math.round(getHeight() * scale)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas lets the drawing code keep using view pixels while filling the bigger
        // bitmap.
        canvas.scale(scale, scale);
        drawBackground(canvas);
        drawEntities(canvas, false);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBackground(canvas);
        drawEntities(canvas, true);
    }

    protected void drawBackground(Canvas canvas) {
        if (mBackgroundImage == null) {
            canvas.drawColor(Color.WHITE);
            return;
        }
        // The larger of the two ratios covers the whole view (centre-crop): a 1000x500 view with a
        // 500x500 photo gives scale 2, a 1000x1000 image, shifted up by 250.
        float scale = Math.max((float) getWidth() / mBackgroundImage.getWidth(),
                (float) getHeight() / mBackgroundImage.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - mBackgroundImage.getWidth() * scale) / 2,
                (getHeight() - mBackgroundImage.getHeight() * scale) / 2);
        canvas.drawBitmap(mBackgroundImage, matrix, mBitmapPaint);
    }

    private void drawEntities(Canvas canvas, boolean borders) {
        if (mImageEntities == null) {
            return;
        }
        for (MultiTouchEntity entity : mImageEntities) {
            // Frames appear only on screen, for the selection or entities that ask for one.
            boolean border = borders && (entity == mSelectedEntity || entity.isDrawImageBorder());
            entity.draw(canvas, border ? mBorderPaint : null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch on the background leaves the previous selection as it was; mTouched
                // alone decides what moves.
                mTouched = getEntityAt(event.getX(), event.getY());
                if (mTouched != null) {
                    mSelectedEntity = mTouched;
                }
                mTwoFingers = false;
                mLastX = event.getX();
                mLastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a pinch; third and later fingers change nothing.
                if (mTouched != null && event.getPointerCount() == 2) {
                    mTwoFingers = true;
                    mStartDistance = distance(event);
                    mStartFingerAngle = fingerAngle(event);
                    mStartMidX = (event.getX(0) + event.getX(1)) / 2;
                    mStartMidY = (event.getY(0) + event.getY(1)) / 2;
                    mStartScaleX = mTouched.getScaleX();
                    mStartScaleY = mTouched.getScaleY();
                    mStartAngle = mTouched.getAngle();
                    mStartCenterX = mTouched.getCenterX();
                    mStartCenterY = mTouched.getCenterY();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouched == null) {
                    break;
                }
                // A zero start distance, with both fingers on one point, would divide by zero, so
                // such a pinch never moves the entity.
                if (mTwoFingers && event.getPointerCount() >= 2 && mStartDistance > 0) {
                    float factor = distance(event) / mStartDistance;
                    // Centre moves with the midpoint, scale with the distance ratio, angle with
                    // the turn of the finger line: fingers going from 100 to 150 px apart take
                    // scale 1 to 1.5.
                    mTouched.setPos(mStartCenterX + (event.getX(0) + event.getX(1)) / 2 - mStartMidX,
                            mStartCenterY + (event.getY(0) + event.getY(1)) / 2 - mStartMidY,
                            mStartScaleX * factor, mStartScaleY * factor,
                            mStartAngle + fingerAngle(event) - mStartFingerAngle);
                } else if (!mTwoFingers) {
                    // A single-finger drag; when mTwoFingers is set but fewer than two pointers
                    // remain, nothing moves.
                    mTouched.setPos(mTouched.getCenterX() + event.getX() - mLastX,
                            mTouched.getCenterY() + event.getY() - mLastY,
                            mTouched.getScaleX(), mTouched.getScaleY(), mTouched.getAngle());
                    mLastX = event.getX();
                    mLastY = event.getY();
                }
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // the finger that stays drags on from where it is
                mTwoFingers = false;
                // Takes the other of pointers 0 and 1, which presumes two fingers were down.
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                // Without this the next move would jump by the distance between the two fingers.
                mLastX = event.getX(stays);
                mLastY = event.getY(stays);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouched = null;
                mTwoFingers = false;
                break;
        }
        // Always true, so the view keeps getting the rest of the gesture even over the background.
        return true;
    }

    /**
     * Uses only pointers 0 and 1, whatever other fingers are down.
     */
    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }

    private static float fingerAngle(MotionEvent event) {
        // In radians, like the entity's angle; with y growing downwards a clockwise turn gives a
        // positive change.
        return (float) Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0));
    }
}
