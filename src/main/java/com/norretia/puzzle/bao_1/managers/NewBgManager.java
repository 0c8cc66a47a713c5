/*
 * Builds the background choices for one picker page, chosen by the position passed to the
 * constructor, and serves them by index through WBManager. The colour page holds one colour entry
 * for each palette value. The background page puts its fixed entries first, so their indices stay
 * 0, 1 and 2, and appends the asset pictures after them. A position other than COLORS or
 * BACKGROUNDS leaves the list empty, so getCount is 0.
 */
package com.norretia.puzzle.bao_1.managers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.norretia.puzzle.bao_1.gradient.GradientRes;
import com.norretia.puzzle.bao_1.imageproc.BgRes;
import com.norretia.puzzle.bao_1.imageproc.ImageManager;
import com.norretia.puzzle.bao_1.wb.WBColorRes_pcc;
import com.norretia.puzzle.bao_1.wb.WBImageRes;
import com.norretia.puzzle.bao_1.wb.WBManager;
import com.norretia.puzzle.bao_1.wb.WBRes;

import java.util.ArrayList;
import java.util.List;

/**
 * The collage backgrounds. Position 0: plain colours. Position 1: two gradients, the entry that
 * opens the colours (index 2), then the pictures of ImageManager's categories under assets/bg/.
 */
public class NewBgManager implements WBManager {

    public static final int COLORS = 0;
    public static final int BACKGROUNDS = 1;

    private static final int[] PALETTE = {
            Color.WHITE, Color.BLACK, 0xFF9E9E9E, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B,
            0xFF4CAF50, 0xFF2196F3, 0xFF3F51B5, 0xFF9C27B0, 0xFFFF4081, 0xFF795548,
    };

    private final List<WBRes> resList = new ArrayList<>();

    public NewBgManager(Context context, int position) {
        if (position == COLORS) {
            // Names follow palette order, so color_0 is white and color_11 is the last of the 12
            // entries.
            for (int i = 0; i < PALETTE.length; i++) {
                WBColorRes_pcc res = new WBColorRes_pcc();
                res.setContext(context);
                res.setName("color_" + i);
                res.setColorValue(PALETTE[i]);
                resList.add(res);
            }
        } else if (position == BACKGROUNDS) {
            resList.add(new GradientRes("gradient_pink", GradientDrawable.Orientation.TOP_BOTTOM, 0xFFFFC1E3, 0xFFFF4081));
            resList.add(new GradientRes("gradient_blue", GradientDrawable.Orientation.LEFT_RIGHT, 0xFFB3E5FC, 0xFF3F51B5));
            BgRes colorEntry = new BgRes();
            colorEntry.setName("color");
            colorEntry.setIconFileName("bg/total/color.png");
            colorEntry.setIconType(WBRes.LocationType.ASSERT);
            resList.add(colorEntry);

            // Each picture entry of ImageManager is copied into a BgRes that points at the same
            // asset files, so the pictures keep ImageManager's order, starting at index 3.
            ImageManager images = new ImageManager(context, -1);
            for (int i = 0; i < images.getCount(); i++) {
                WBImageRes img = (WBImageRes) images.getRes(i);
                if (!img.getImageFileName().startsWith("bg/")) {
                    continue; // the category overview entries carry no picture
                }
                BgRes bg = new BgRes();
                bg.setName(img.getName());
                bg.setIconFileName(img.getIconFileName());
                bg.setIconType(WBRes.LocationType.ASSERT);
                bg.setImageFileName(img.getImageFileName());
                bg.setImageType(WBRes.LocationType.ASSERT);
                bg.setScaleType(img.getFitType());
                bg.setIsDownloadRes(false);
                resList.add(bg);
            }
            // Sets the context on every entry of this page, including the gradients and the colour
            // entry, which had none set above.
            for (WBRes res : resList) {
                res.setContext(context);
            }
        }
    }

    @Override
    public int getCount() {
        return resList.size();
    }

    @Override
    public WBRes getRes(int index) {
        return resList.get(index);
    }
}
