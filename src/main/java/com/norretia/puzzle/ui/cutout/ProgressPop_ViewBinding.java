/*
 * Butter Knife binding that fills ProgressPop's imgAnimation and tvMessage fields from the
 * inflated layout and clears them on unbind. findRequiredViewAsType throws if a view id is missing
 * or the view has a different type.
 */
package com.norretia.puzzle.ui.cutout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;

public class ProgressPop_ViewBinding implements Unbinder {
  private ProgressPop target;

  public ProgressPop_ViewBinding(ProgressPop target, View source) {
    this.target = target;

    target.imgAnimation = Utils.findRequiredViewAsType(source, R.id.img_animation, "field 'imgAnimation'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so the field can be cleared before the views are. A
    // second unbind throws.
    ProgressPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAnimation = null;
    target.tvMessage = null;
  }
}
