/*
 * Adds to WBRes an image file with its own location type and a fit type, and loads that image
 * synchronously. getImageBitmap sets the context only when none is held, because asset images need
 * getResources. It then decodes the image and reports success or failure to the listener on the
 * calling thread.
 */
package com.norretia.puzzle.bao_1.wb;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.norretia.puzzle.bao_1.bitmap.BitmapUtil;

/**
 * A resource with an image besides its icon, and how the image fills its area (TITLE = tiled,
 * SCALE = stretched).
 */
public class WBImageRes extends WBRes {

    public enum FitType {
        TITLE, SCALE
    }

    public interface OnResImageLoadListener {
        void onImageLoadFinish(Bitmap bitmap);

        void onImageLoadFaile();
    }

    protected LocationType imageType;
    protected String imageFileName;
    private FitType fitType;

    public String getImageFileName() {
        return imageFileName;
    }

    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    public LocationType getImageType() {
        return imageType;
    }

    public void setImageType(LocationType imageType) {
        this.imageType = imageType;
    }

    public void setScaleType(FitType fitType) {
        this.fitType = fitType;
    }

    public FitType getFitType() {
        return fitType;
    }

    /** The image from the assets (RES, ASSERT) or a file (CACHE); null if it can't be read. */
    public Bitmap getLocalImageBitmap() {
        if (imageFileName == null) {
            return null;
        }
        // Checked before the resources, so a CACHE image loads even with no context.
        if (imageType == LocationType.CACHE) {
            return BitmapFactory.decodeFile(imageFileName);
        }
        // Asset images need a context. Without one, or for ONLINE or a null type, the result is
        // null.
        if ((imageType == LocationType.ASSERT || imageType == LocationType.RES) && getResources() != null) {
            return BitmapUtil.getImageFromAssetsFile(getResources(), imageFileName);
        }
        return null;
    }

    public void getImageBitmap(Context context, OnResImageLoadListener listener) {
        // A context already held is kept, so the one passed here is then ignored.
        if (this.context == null) {
            setContext(context);
        }
        Bitmap bitmap = getLocalImageBitmap();
        // The bitmap is still decoded when there is no listener, and is then dropped.
        if (listener == null) {
            return;
        }
        if (bitmap != null) {
            listener.onImageLoadFinish(bitmap);
        } else {
            listener.onImageLoadFaile();
        }
    }
}
