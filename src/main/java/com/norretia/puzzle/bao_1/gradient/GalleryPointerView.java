/*
 * Adds no drawing or touch handling of its own; its two constructors let it be created in code or
 * inflated from XML.
 */
package com.norretia.puzzle.bao_1.gradient;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Marker over the colour strip (layout view_colorgallery). */
public class GalleryPointerView extends View {

    public GalleryPointerView(Context context) {
        super(context);
    }

    public GalleryPointerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
