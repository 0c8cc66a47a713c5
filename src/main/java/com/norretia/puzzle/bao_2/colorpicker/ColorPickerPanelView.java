package com.norretia.puzzle.bao_2.colorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A colour swatch of dialog_color_picker (a layout no screen opens).
 */
public class ColorPickerPanelView extends View {
    public ColorPickerPanelView(Context context) {
        super(context);
    }

    public ColorPickerPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
