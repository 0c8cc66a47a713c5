/*
 * Local stand-in for the image-carousel library (package com.to.aboomy.banner), which is not
 * available here. Only the members the app calls are present.
 */
package com.to.aboomy.banner;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * The page marker drawn over a Banner.
 */
public interface Indicator {
    /** The view the Banner places over its pages. */
    View getView();

    /** Where in the Banner the view goes. */
    RelativeLayout.LayoutParams getParams();

    void initIndicatorCount(int pagerCount);

    void onPageSelected(int position);
}
