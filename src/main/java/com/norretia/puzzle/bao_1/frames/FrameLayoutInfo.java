/*
 * A resource holding an ordered list of placements, created empty. addLayoutInfo appends any
 * entry, including duplicates and null.
 */
package com.norretia.puzzle.bao_1.frames;

import com.norretia.puzzle.bao_1.commons.ComposeLayoutInfo;
import com.norretia.puzzle.bao_1.wb.WBRes;

import java.util.ArrayList;

public class FrameLayoutInfo extends WBRes {

    /**
     * Public, so callers may also change the list directly.
     */
    public ArrayList<ComposeLayoutInfo> layoutInfoes;

    public FrameLayoutInfo() {
        layoutInfoes = new ArrayList<ComposeLayoutInfo>();
    }

    public void addLayoutInfo(ComposeLayoutInfo info) {
        layoutInfoes.add(info);
    }

}
