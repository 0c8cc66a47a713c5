/*
 * Looks up the check image and content text for UserCancelInfoPop and wires the disagree and agree
 * views to its onViewClicked. Both listeners are butterknife debouncing listeners, so rapid
 * repeated taps are collapsed into one call. The two clickable views are kept in fields so unbind
 * can detach their listeners.
 */
package com.norretia.puzzle.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;

public class UserCancelInfoPop_ViewBinding implements Unbinder {
  private UserCancelInfoPop target;

  /**
   * Holds the tv_disagree view so unbind can remove its listener.
   */
  private View view7f0903cd;

  /**
   * Holds the ll_agree view so unbind can remove its listener.
   */
  private View view7f090264;

  public UserCancelInfoPop_ViewBinding(UserCancelInfoPop target, View source) {
    this.target = target;

    target.imgChose = Utils.findRequiredViewAsType(source, R.id.img_chose, "field 'imgChose'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent; the message names the method that would be
    // bound.
    view = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onViewClicked'");
    view7f0903cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agree, "method 'onViewClicked'");
    view7f090264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCancelInfoPop target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgChose = null;
    target.tvContent = null;

    // Removing the listeners drops the views' references back to the popup through the anonymous
    // classes.
    view7f0903cd.setOnClickListener(null);
    view7f0903cd = null;
    view7f090264.setOnClickListener(null);
    view7f090264 = null;
  }
}
