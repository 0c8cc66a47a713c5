/*
 * Stand-in for com.flask.colorpicker (QuadFlask colorpicker 0.0.15, not served by Maven Central):
 * told each time the user taps a colour on the wheel.
 */
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
