/*
 * Callback that receives a loaded bitmap together with the URL it came from.
 */
package com.norretia.puzzle.bao_1.imageproc;

import android.graphics.Bitmap;

public interface ImageCallBack {

    public void onImageLoader(Bitmap bitmap, String imageUrl);
}
