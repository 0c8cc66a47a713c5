/*
 * Application subclass that, when the process starts, records the application context in a static
 * field, classifies the device by its heap memory class, sets a default auto-save preference and
 * loads all font typefaces into one shared list. Its static helpers then read and write
 * string-valued counters and positions through StoreUtil using that context, so they depend on
 * onCreate having run first. Two stored counters decide whether home-page and share-page native
 * ads show, and a static swap bitmap can be held and released across screens. The bitmap config it
 * returns follows the memory classification.
 */
package com.norretia.puzzle.bao_1;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;

import com.norretia.puzzle.bao_1.frames.FrameBorderRes;
import com.norretia.puzzle.bao_1.frames.FrameCollageRes;
import com.norretia.puzzle.bao_1.layoutmanager.InstaTextView;
import com.norretia.puzzle.bao_1.managers.FontManager;
import com.norretia.puzzle.bao_1.others.FontList;
import com.norretia.puzzle.bao_1.others.StoreUtil;

import java.util.LinkedList;
import java.util.List;

public class StylePhotoCollageApplication extends Application {

    static Context context;

    private static FrameCollageRes collageResTemp;
    private static FrameBorderRes borderResTemp;
    private static Bitmap swapBitmap;
    int memoryVolume;
    static boolean isLowMemoryDevice =false;
    static boolean islargeMemoryDevice =false;
    static boolean isMiddleMemoryDevice =false;
    public static Typeface uiTypeface;

    /**
     * Starts the home ad counter at "0" when nothing is stored, then adds one on each later call;
     * a stored value that is not an integer makes Integer.valueOf throw NumberFormatException.
     */
    public static void setLoadHomePageResumeFacebookAdAgain() {
        String count = StoreUtil.get(getContext(), "FacebookAd", "HomeNativeAdCount");
        if ((count == null) || (count.length() <= 0)) {
            StoreUtil.save(getContext(), "FacebookAd", "HomeNativeAdCount", "0");
        } else {
            int ncount = Integer.valueOf(count);
            StoreUtil.save(getContext(), "FacebookAd", "HomeNativeAdCount", String.valueOf(ncount+1));
        }
    }

    public static boolean isShowHomePageResumeFacebookAd(){
        String count = StoreUtil.get(getContext(), "FacebookAd", "HomeNativeAdCount");
        if ((count == null) || (count.length() <= 0)) {
            return true;
        }
        int ncount = Integer.valueOf(count);
        // True on every tenth count: with stored counts 0, 10 and 20 the ad shows, with 1 to 9 it
        // does not, and an empty store also shows it.
        if(ncount %10 == 0){
            return true;
        }
        return false;
    }


    public static void setLoadSharePageResumeFacebookAdAgain() {
        String count = StoreUtil.get(getContext(), "FacebookShareAd", "ShareNativeAdCount");
        if ((count == null) || (count.length() <= 0)) {
            StoreUtil.save(getContext(), "FacebookShareAd", "ShareNativeAdCount", "0");
        } else {
            int ncount = Integer.valueOf(count);
            StoreUtil.save(getContext(), "FacebookShareAd", "ShareNativeAdCount", String.valueOf(ncount+1));
        }
    }

    public static boolean isShowSharePageResumeFacebookAd(){
        String count = StoreUtil.get(getContext(), "FacebookShareAd", "ShareNativeAdCount");
        if ((count == null) || (count.length() <= 0)) {
            return true;
        }
        int ncount = Integer.valueOf(count);
        // Shows on even counts, so on every second call after the counter was started at 0.
        if(ncount %2 == 0){
            return true;
        }
        return false;
    }

    public static Context getContext() {
        return context;
    }


    public static void setCollageResTemp(FrameCollageRes collageResTemp) {
    }

    public static void setBorderResTemp(FrameBorderRes borderResTemp) {
    }

    public static FrameCollageRes getCollageResTemp() {
        return collageResTemp;
    }

    public static FrameBorderRes getBorderResTemp() {
        return borderResTemp;
    }

    public static Bitmap getSwapBitmap() {
        return swapBitmap;
    }

    /**
     * Passing null recycles the held bitmap unless it is already recycled; passing a bitmap
     * replaces the reference without recycling the previous one.
     */
    public static void setSwapBitmap(Bitmap swapBitmap) {
        if(swapBitmap == null) {
            if (StylePhotoCollageApplication.swapBitmap != null) {
                if(!StylePhotoCollageApplication.swapBitmap.isRecycled()){
                    StylePhotoCollageApplication.swapBitmap.recycle();
                }
                StylePhotoCollageApplication.swapBitmap = null;
            }
        }
        StylePhotoCollageApplication.swapBitmap = swapBitmap;
    }

    public static boolean isLowMemoryDevice() {
        return isLowMemoryDevice;
    }

    public static boolean isLargeMemoryDevice() {
        return islargeMemoryDevice;
    }

    public static boolean isMiddleMemoryDevice() {
        return isMiddleMemoryDevice;
    }

    /**
     * RGB_565 takes two bytes per pixel against four for ARGB_8888, halving bitmap memory on
     * low-memory devices at the cost of the alpha channel.
     */
    public static Bitmap.Config getBestBitmapConfig() {
        if(isLowMemoryDevice){
            return Bitmap.Config.RGB_565;
        }

        return Bitmap.Config.ARGB_8888;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because the StoreUtil calls below go through getContext(), which returns
        // this field.
        context = getApplicationContext();
        ActivityManager am = (ActivityManager) getApplicationContext().getSystemService(
                Context.ACTIVITY_SERVICE);
        memoryVolume = am.getMemoryClass();
        // Memory class is the per-app heap limit in megabytes: 32 or less sets the low flag, 64 or
        // more the large flag, and values between, such as 48, set only the middle flag.
        isLowMemoryDevice = (am.getMemoryClass() <= 32);
        islargeMemoryDevice = (am.getMemoryClass() >= 64);
        if(am.getMemoryClass() > 32 && am.getMemoryClass() < 64){
            isMiddleMemoryDevice = true;
        }

        // Writes "ON" only when no auto-save value is stored, so an existing saved choice is kept.
        String auto = StoreUtil.get(getContext(), "Setting", "AutoSave");
        if ((auto == null) || (auto.length() <= 0)) {
            StoreUtil.save(getContext(), "Setting", "AutoSave", "ON");
        }

        // Load every font typeface once and share the list with the text views
        List<Typeface> tf_list = new LinkedList<>();
        FontManager fontManager = new FontManager();
        {
            // Typefaces are added in FontManager index order, so position i in the shared list
            // holds font i.
            int size = fontManager.getCount();
            for (int i = 0; i < size; i++) {
                Typeface tf = fontManager.getRes(i).getFontTypeface(getApplicationContext());
                tf_list.add(tf);
            }
        }
        InstaTextView.setTfList(tf_list);
        FontList.setTfList(tf_list);

        uiTypeface = Typeface.createFromAsset(getAssets(), "ui/home/MavenProLight-200.otf");
    }

    /**
     * Returns the saved page, or 0 when nothing is stored; setPager2Save writes the value this
     * reads.
     */
    public int getPagerFromSaved()
    {
        String pagefrompref = StoreUtil.get(context, "Pager", "pageValue");
        if ((pagefrompref != null) && (pagefrompref.length() > 0)) {
            return Integer.valueOf(pagefrompref);
        } else
            return 0;
    }
    /**
     * Same pattern for the saved foreground resource position, which setFgResItem2Save writes.
     */
    public int getFgResItemFromSaved()
    {
        String pageInfo = StoreUtil.get(context, "fgResPos", "pos");
        if ((pageInfo != null) && (pageInfo.length() > 0)) {
            return Integer.valueOf(pageInfo);
        } else
            return 0;
    }

    public void setFgResItem2Save(int position) {
        String pageInfo = String.valueOf(position);
        StoreUtil.save(context, "fgResPos", "pos", pageInfo);
    }

    public void setPager2Save(int page) {
        String pageInfo = String.valueOf(page);
        StoreUtil.save(context, "Pager", "pageValue", pageInfo);
    }
}
