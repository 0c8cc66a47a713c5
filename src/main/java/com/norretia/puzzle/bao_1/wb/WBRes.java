package com.norretia.puzzle.bao_1.wb;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.norretia.puzzle.bao_1.bitmap.BitmapUtil;

/**
 * A named resource of the collage library (background, sticker, frame, font...) with an icon that
 * lives in the assets (ASSERT) or in a file (CACHE).
 */
public class WBRes {

    public enum LocationType {
        RES, ASSERT, CACHE, ONLINE
    }

    protected Context context;
    private String name;
    private String iconFileName;
    private LocationType iconType;
    private String managerName;
    private boolean isNew;

    public void setContext(Context context) {
        this.context = context;
    }

    public Resources getResources() {
        return context == null ? null : context.getResources();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconFileName() {
        return iconFileName;
    }

    public void setIconFileName(String iconFileName) {
        this.iconFileName = iconFileName;
    }

    public LocationType getIconType() {
        return iconType;
    }

    public void setIconType(LocationType iconType) {
        this.iconType = iconType;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setIsNewValue(boolean isNew) {
        this.isNew = isNew;
    }

    /**
     * The icon decoded from the assets (RES and ASSERT both name an asset path); null when there
     * is no context or no such asset.
     */
    public Bitmap getIconBitmap() {
        if (iconFileName == null || getResources() == null) {
            return null;
        }
        if (iconType == LocationType.ASSERT || iconType == LocationType.RES) {
            return BitmapUtil.getImageFromAssetsFile(getResources(), iconFileName);
        }
        if (iconType == LocationType.CACHE) {
            return android.graphics.BitmapFactory.decodeFile(iconFileName);
        }
        return null;
    }
}
