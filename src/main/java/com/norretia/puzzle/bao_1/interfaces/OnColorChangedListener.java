/*
 * Callback contract receiving a single int color value when notified.
 */
package com.norretia.puzzle.bao_1.interfaces;

public interface OnColorChangedListener {
    void onColorChanged(int color);
}
