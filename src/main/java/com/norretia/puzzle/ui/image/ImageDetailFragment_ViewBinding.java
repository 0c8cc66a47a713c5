/*
 * Connects ImageDetailFragment's photoView field to the PhotoView with id photo_view inside the
 * given source view; unbind drops that reference and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.norretia.puzzle.ui.image;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.norretia.puzzle.R;

public class ImageDetailFragment_ViewBinding implements Unbinder {
  private ImageDetailFragment target;

  public ImageDetailFragment_ViewBinding(ImageDetailFragment target, View source) {
    this.target = target;

    // Throws if photo_view is absent from the layout or is not a PhotoView, naming the field in
    // the message.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    ImageDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
  }
}
