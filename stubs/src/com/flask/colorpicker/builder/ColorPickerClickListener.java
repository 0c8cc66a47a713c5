/*
 * Stand-in for com.flask.colorpicker (QuadFlask colorpicker 0.0.15, not served by Maven Central):
 * the positive button of the colour dialog, with the colour chosen.
 */
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
