package com.norretia.puzzle.bao_2.multitouch.custom;

import com.norretia.puzzle.bao_2.multitouch.controller.MultiTouchEntity;

/**
 * Double taps on the collage canvas: on an entity, or on the background around them.
 */
public interface OnDoubleClickListener {
    void onPhotoViewDoubleClick(PhotoView view, MultiTouchEntity entity);

    void onBackgroundDoubleClick();
}
