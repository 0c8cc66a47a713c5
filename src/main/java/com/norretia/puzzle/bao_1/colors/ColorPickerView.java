/*
 * Adds no drawing or touch handling of its own; its two constructors let it be created in code or
 * inflated from XML.
 */
package com.norretia.puzzle.bao_1.colors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Body of the colour-picker dialog (layout view_dialog_colorpicker). */
public class ColorPickerView extends View {

    public ColorPickerView(Context context) {
        super(context);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
