package com.norretia.puzzle.bao_2.listener;

/**
 * A host that takes a colour chosen in the collage screens.
 */
public interface OnChooseColorListener {
    void onChooseColor(int color);
}
