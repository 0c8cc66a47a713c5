/*
 * Butter Knife binding for CutoutPop. It finds the two button views in the inflated layout and
 * routes their clicks to onViewClicked through debouncing listeners. It keeps the views so that
 * unbind() can detach them. findRequiredView throws if either id is missing from the layout.
 */
package com.norretia.puzzle.ui.cutout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;

public class CutoutPop_ViewBinding implements Unbinder {
  private CutoutPop target;

  private View tvPosView;
  private View tvNegView;

  public CutoutPop_ViewBinding(final CutoutPop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_pos, "method 'onViewClicked'");
    tvPosView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_neg, "method 'onViewClicked'");
    tvNegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind() works only once, and a second call throws. Clearing the listeners drops their
    // references to the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvPosView.setOnClickListener(null);
    tvPosView = null;
    tvNegView.setOnClickListener(null);
    tvNegView = null;
  }
}
