/*
 * Callback receiving an int color together with an accessory View argument.
 */
package com.norretia.puzzle.bao_1.interfaces;

import android.view.View;

public interface OnItemColorChangedListener {
    void onColorChanged(int color, View accessoryView);
}
