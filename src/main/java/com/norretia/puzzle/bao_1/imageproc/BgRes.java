/*
 * Describes an image resource that can decode its image and icon straight from a file path when
 * the location type is CACHE, and carries download bookkeeping such as a material id, content
 * paths and a downloading flag. getLocalImageBitmap, getIconBitmap and getImageBitmap each choose
 * a source by location type. Their CACHE branches all go through getCacheBitmap, which opens the
 * stored name as a file path and decodes it at full size.
 */
package com.norretia.puzzle.bao_1.imageproc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.norretia.puzzle.bao_1.bitmap.BitmapUtil;
import com.norretia.puzzle.bao_1.wb.WBImageRes;

import java.io.FileInputStream;
import java.io.IOException;

public class BgRes extends WBImageRes {
    private String contentDirectory;
    private String contentUriPath;
    private String contentFilePath;
    private String contentDownFilePath;

    private boolean isDownloadRes = true; //是否是下载素材
    private int materialID = 0;
    private boolean isDownloading = false; //是否在下载素材


    public BgRes() {

    }

    public Bitmap getLocalImageBitmap() {

        // Only CACHE is read from a file path here; every other type, null included, goes to the
        // superclass.
        if (imageType == LocationType.CACHE) {
            return getCacheBitmap(context, getImageFileName(), 1);
        } else {
            return super.getLocalImageBitmap();
        }
    }

    public void getImageBitmap(Context context, OnResImageLoadListener listener) {

        // A null type reports failure but does not return; it matches none of the branches below,
        // so the listener gets only the failure call.
        if (imageType == null && listener != null) {
            listener.onImageLoadFaile();
        }

        // RES and ASSERT both load imageFileName through the assets helper; a non-null type
        // outside these three gives the listener no call at all.
        if (imageType == LocationType.RES) {
            if (listener != null) {
                listener.onImageLoadFinish(BitmapUtil.getImageFromAssetsFile(getResources(), imageFileName));
            }
        } else if (imageType == LocationType.ASSERT) {
            if (listener != null) {
                listener.onImageLoadFinish(BitmapUtil.getImageFromAssetsFile(getResources(), imageFileName));
            }
        } else if (imageType == LocationType.CACHE) {
            Bitmap bitmap = getCacheBitmap(context, getImageFileName(), 1);
            if (listener != null) {
                listener.onImageLoadFinish(bitmap);
            }
        }
    }

    @Override
    public Bitmap getIconBitmap() {
        // A missing icon name yields no icon, whatever the icon type is.
        if (getIconFileName() == null) {
            return null;
        }

        if (getIconType() == LocationType.CACHE) {
            return getCacheBitmap(context, getIconFileName(), 1);
        } else {
            return super.getIconBitmap();
        }
    }

    /**
     * fileName is opened as a file path, and an inSampleSize of 1 decodes at full size, where 2
     * would halve each side. Any IOException, a missing file among them, prints a stack trace and
     * returns null.
     */
    private Bitmap getCacheBitmap(Context context, String fileName, int inSampleSize) {
        try (FileInputStream fileinput = new FileInputStream(fileName)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = inSampleSize;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            return BitmapFactory.decodeStream(fileinput, null, options);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }


    public boolean isDownloadRes() {
        return isDownloadRes;
    }

    public void setIsDownloadRes(boolean downloadRes) {
        isDownloadRes = downloadRes;
    }

    public int getMaterialId() {
        return materialID;
    }

    public void setMaterialId(int materialID) {
        this.materialID = materialID;
    }

    public String getContentUriPath() {
        return contentUriPath;
    }

    public void setContentUriPath(String contentUriPath) {
        this.contentUriPath = contentUriPath;
    }

    public String getContentFilePath() {
        return contentFilePath;
    }

    public void setContentFilePath(String contentFilePath) {
        this.contentFilePath = contentFilePath;
    }

    public String getContentDownFilePath() {
        return contentDownFilePath;
    }

    public void setContentDownFilePath(String contentDownFilePath) {
        this.contentDownFilePath = contentDownFilePath;
    }

    public String getContentDirectory() {
        return contentDirectory;
    }

    public void setContentDirectory(String contentDirectory) {
        this.contentDirectory = contentDirectory;
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public void setDownloading(boolean downloading) {
        isDownloading = downloading;
    }
}
