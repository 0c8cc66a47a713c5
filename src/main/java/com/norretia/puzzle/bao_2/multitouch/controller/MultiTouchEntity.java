package com.norretia.puzzle.bao_2.multitouch.controller;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item on the collage canvas: its natural size, its centre, scale and angle (radians) on the
 * canvas. It parcels this state only, never its bitmap.
 */
public abstract class MultiTouchEntity implements Parcelable {
    protected int mWidth, mHeight;
    protected float mCenterX, mCenterY;
    protected float mScaleX = 1, mScaleY = 1;
    protected float mAngle;
    protected boolean mIsSticker;
    protected boolean mDrawImageBorder;

    protected MultiTouchEntity() {
    }

    protected MultiTouchEntity(Parcel in) {
        mWidth = in.readInt();
        mHeight = in.readInt();
        mCenterX = in.readFloat();
        mCenterY = in.readFloat();
        mScaleX = in.readFloat();
        mScaleY = in.readFloat();
        mAngle = in.readFloat();
        mIsSticker = in.readByte() != 0;
        mDrawImageBorder = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mWidth);
        dest.writeInt(mHeight);
        dest.writeFloat(mCenterX);
        dest.writeFloat(mCenterY);
        dest.writeFloat(mScaleX);
        dest.writeFloat(mScaleY);
        dest.writeFloat(mAngle);
        dest.writeByte((byte) (mIsSticker ? 1 : 0));
        dest.writeByte((byte) (mDrawImageBorder ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Draws the entity at its place; with border, a frame around it too.
     */
    public abstract void draw(Canvas canvas, Paint borderPaint);

    /**
     * Gets the entity's bitmap back after unload().
     */
    public abstract void load(Context context);

    public abstract void unload();

    public void setPos(float centerX, float centerY, float scaleX, float scaleY, float angle) {
        mCenterX = centerX;
        mCenterY = centerY;
        mScaleX = scaleX;
        mScaleY = scaleY;
        mAngle = angle;
    }

    /**
     * Whether the canvas point (x, y) lies on the entity, as turned and scaled.
     */
    public boolean containsPoint(float x, float y) {
        double dx = x - mCenterX, dy = y - mCenterY;
        double cos = Math.cos(-mAngle), sin = Math.sin(-mAngle);
        double lx = (dx * cos - dy * sin) / mScaleX;
        double ly = (dx * sin + dy * cos) / mScaleY;
        return Math.abs(lx) <= mWidth / 2.0 && Math.abs(ly) <= mHeight / 2.0;
    }

    /**
     * The width on the canvas, with the scale.
     */
    public int getWidth() {
        return (int) (mWidth * mScaleX);
    }

    public int getHeight() {
        return (int) (mHeight * mScaleY);
    }

    public float getCenterX() {
        return mCenterX;
    }

    public float getCenterY() {
        return mCenterY;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }

    public float getAngle() {
        return mAngle;
    }

    public void setSticker(boolean sticker) {
        mIsSticker = sticker;
    }

    public void setDrawImageBorder(boolean drawImageBorder) {
        mDrawImageBorder = drawImageBorder;
    }

    public boolean isDrawImageBorder() {
        return mDrawImageBorder;
    }
}
