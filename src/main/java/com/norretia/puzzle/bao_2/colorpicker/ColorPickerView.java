package com.norretia.puzzle.bao_2.colorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The colour field of dialog_color_picker (a layout no screen opens).
 */
public class ColorPickerView extends View {
    public ColorPickerView(Context context) {
        super(context);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
