package com.norretia.puzzle.bao_1.LibCollage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.devsmart.android.ui.HorizontalListView;
import com.norretia.puzzle.R;

/** The row of filter thumbnails and the button that keeps the filter and closes the bar. */
public class LibCollageViewSelectorFilter extends FrameLayout {

    /** The close button of the bar shown last. */
    public static ImageView ivCloseEffect;

    public LibCollageViewSelectorFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.collage_lib_collage_sel_filter2, this, true);
        ivCloseEffect = findViewById(R.id.ivCloseEffect);
    }

    public void setAdapter(ListAdapter adapter) {
        ((HorizontalListView) findViewById(R.id.horizontalListView2)).setAdapter(adapter);
    }
}
