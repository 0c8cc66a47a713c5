package com.norretia.puzzle.bao_1.frames;

import com.norretia.puzzle.bao_1.wb.WBImageRes;

/** A border picture laid over the whole collage; its image is stretched to the collage's size. */
public class FrameBorderRes extends WBImageRes {

    public enum BorderType {
        IMAGE
    }
}
