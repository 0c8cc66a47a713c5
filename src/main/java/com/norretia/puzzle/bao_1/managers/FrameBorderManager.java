/*
 * Lists the border pictures stored in assets, but only for the IMAGE border type. Any other type
 * leaves the list empty, so getCount returns 0.
 */
package com.norretia.puzzle.bao_1.managers;

import android.content.Context;

import com.norretia.puzzle.bao_1.frames.FrameBorderRes;
import com.norretia.puzzle.bao_1.wb.WBManager;
import com.norretia.puzzle.bao_1.wb.WBRes;

import java.util.ArrayList;
import java.util.List;

/** The border pictures under assets/frame/ (icon frame/icons/N.png, picture frame/N.png). */
public class FrameBorderManager implements WBManager {

    private static final int FRAME_COUNT = 3;

    private final List<FrameBorderRes> resList = new ArrayList<>();

    public FrameBorderManager(Context context, FrameBorderRes.BorderType type) {
        if (type != FrameBorderRes.BorderType.IMAGE) {
            return;
        }
        // Files are numbered from 1, so getRes(0) is frame_1 with frame/icons/1.png and
        // frame/1.png, and getRes(2) is frame_3.
        for (int i = 1; i <= FRAME_COUNT; i++) {
            FrameBorderRes res = new FrameBorderRes();
            res.setContext(context);
            res.setName("frame_" + i);
            res.setIconFileName("frame/icons/" + i + ".png");
            res.setIconType(WBRes.LocationType.ASSERT);
            res.setImageFileName("frame/" + i + ".png");
            res.setImageType(WBRes.LocationType.ASSERT);
            resList.add(res);
        }
    }

    @Override
    public int getCount() {
        return resList.size();
    }

    @Override
    public WBRes getRes(int index) {
        // An index outside 0 to getCount() - 1 throws IndexOutOfBoundsException from the list.
        return resList.get(index);
    }
}
