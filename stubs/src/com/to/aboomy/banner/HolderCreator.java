/*
 * Local stand-in for the image-carousel library (package com.to.aboomy.banner), which is not
 * available here. Only the members the app calls are present.
 */
package com.to.aboomy.banner;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of one page from its data.
 */
public interface HolderCreator {
    View createView(Context context, int index, Object o);
}
