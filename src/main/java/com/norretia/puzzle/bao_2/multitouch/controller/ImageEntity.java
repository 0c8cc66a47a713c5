package com.norretia.puzzle.bao_2.multitouch.controller;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Parcel;
import android.util.DisplayMetrics;

import com.norretia.puzzle.bao_2.utils.ImageUtils;

/**
 * A picture on the canvas: a photo file (decoded down to the screen's size, reloaded after
 * unload) or a bitmap it keeps (a sticker from the server).
 */
public class ImageEntity extends MultiTouchEntity {
    protected String mUri;
    protected Bitmap mBitmap;
    protected Resources mRes;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public ImageEntity(Bitmap bitmap, Resources res) {
        mRes = res;
        mBitmap = bitmap;
        mWidth = bitmap.getWidth();
        mHeight = bitmap.getHeight();
    }

    public ImageEntity(String uri, Resources res) {
        mRes = res;
        readSize(uri);
    }

    protected ImageEntity(Resources res) {
        mRes = res;
    }

    protected ImageEntity(Parcel in) {
        super(in);
        mUri = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mUri);
    }

    public static final Creator<ImageEntity> CREATOR = new Creator<ImageEntity>() {
        @Override
        public ImageEntity createFromParcel(Parcel in) {
            return new ImageEntity(in);
        }

        @Override
        public ImageEntity[] newArray(int size) {
            return new ImageEntity[size];
        }
    };

    private void readSize(String uri) {
        mUri = uri;
        DisplayMetrics dm = (mRes != null ? mRes : Resources.getSystem()).getDisplayMetrics();
        int[] size = ImageUtils.decodeSampledSize(uri, dm.widthPixels, dm.heightPixels);
        mWidth = size[0];
        mHeight = size[1];
    }

    /**
     * The scale the entity starts at; getWidth and getHeight include it.
     */
    public void setInitScaleFactor(double scale) {
        mScaleX = mScaleY = (float) scale;
    }

    /**
     * Puts the entity with its top left corner at (x, y), unturned.
     */
    public void load(Context context, float x, float y) {
        load(context, x, y, 0);
    }

    /**
     * Puts the entity with its top left corner at (x, y), then turns it by angle (radians) about
     * its centre.
     */
    public void load(Context context, float x, float y, float angle) {
        load(context);
        setPos(x + getWidth() / 2f, y + getHeight() / 2f, mScaleX, mScaleY, angle);
    }

    @Override
    public void load(Context context) {
        if (mRes == null) {
            mRes = context.getResources();
        }
        if (mBitmap == null && mUri != null) {
            mBitmap = ImageUtils.decodeSampledBitmap(mUri, mWidth, mHeight);
        }
    }

    /**
     * Frees the bitmap of a photo file; a bitmap with no file behind it is kept.
     */
    @Override
    public void unload() {
        if (mUri != null) {
            mBitmap = null;
        }
    }

    /**
     * Shows another photo in the entity's place.
     */
    public void setImageUri(Context context, String uri) {
        mBitmap = null;
        readSize(uri);
        load(context);
    }

    @Override
    public void draw(Canvas canvas, Paint borderPaint) {
        Matrix matrix = getMatrix();
        if (mBitmap != null) {
            Matrix m = new Matrix();
            m.setScale((float) mWidth / mBitmap.getWidth(), (float) mHeight / mBitmap.getHeight());
            m.postConcat(matrix);
            canvas.drawBitmap(mBitmap, m, mPaint);
        }
        if (borderPaint != null) {
            float[] p = {0, 0, mWidth, 0, mWidth, mHeight, 0, mHeight};
            matrix.mapPoints(p);
            Path path = new Path();
            path.moveTo(p[0], p[1]);
            path.lineTo(p[2], p[3]);
            path.lineTo(p[4], p[5]);
            path.lineTo(p[6], p[7]);
            path.close();
            canvas.drawPath(path, borderPaint);
        }
    }

    /**
     * From the entity's natural size (origin top left) to the canvas.
     */
    private Matrix getMatrix() {
        Matrix matrix = new Matrix();
        matrix.setTranslate(-mWidth / 2f, -mHeight / 2f);
        matrix.postScale(mScaleX, mScaleY);
        matrix.postRotate((float) Math.toDegrees(mAngle));
        matrix.postTranslate(mCenterX, mCenterY);
        return matrix;
    }
}
