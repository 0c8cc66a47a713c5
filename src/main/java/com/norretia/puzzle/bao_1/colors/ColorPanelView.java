package com.norretia.puzzle.bao_1.colors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Swatch of the old or new colour in the colour-picker dialog (layout view_dialog_colorpicker). */
public class ColorPanelView extends View {

    public ColorPanelView(Context context) {
        super(context);
    }

    public ColorPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
