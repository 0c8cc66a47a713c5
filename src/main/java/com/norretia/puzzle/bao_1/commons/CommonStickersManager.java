/*
 * Base for sticker sources that keep a context and a list of asset-backed image resources.
 * Subclasses fill resList in init. Callers read resList by index or by name.
 */
package com.norretia.puzzle.bao_1.commons;

import android.content.Context;

import com.norretia.puzzle.bao_1.wb.WBImageRes;
import com.norretia.puzzle.bao_1.wb.WBManager;
import com.norretia.puzzle.bao_1.wb.WBRes;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonStickersManager implements WBManager {

    Context context;
    public List<WBImageRes> resList = new ArrayList<WBImageRes>();

    public void setContext(Context ctx) {
        context = ctx;
    }

    public Context getContext() {
        return context;
    }

    public int getCount() {
        return resList.size();
    }

    /**
     * Valid indices run from 0 to getCount() - 1; any other index throws
     * IndexOutOfBoundsException.
     */
    public WBImageRes getRes(int i) {
        return resList.get(i);
    }

    /**
     * Scans in list order and returns the first exact, case-sensitive name match, or null if no
     * entry matches.
     */
    public WBImageRes getRes(String resName) {
        WBImageRes rtn = null;
        for(int i=0; i<resList.size();i++){
            rtn = resList.get(i);
            if(rtn.getName().compareTo(resName) == 0){
                return rtn;
            }
        }
        return null;
    }

    /**
     * Returns false for any name.
     */
    public boolean isRes(String resName) {
        return false;
    }

    /**
     * The new resource takes the stored context, not ctx, so setContext must be called first. Both
     * the icon and the image are read from assets.
     */
    protected WBImageRes initAssetItem(Context ctx, String name,
            String iconFileName, String imgFileName) {
        WBImageRes img_bg = new WBImageRes();
        img_bg.setContext(context);
        img_bg.setName(name);
        img_bg.setIconFileName(iconFileName);
        img_bg.setIconType(WBRes.LocationType.ASSERT);

        img_bg.setImageFileName(imgFileName);
        img_bg.setImageType(WBRes.LocationType.ASSERT);
        return img_bg;
    }

    abstract public void init();
}
