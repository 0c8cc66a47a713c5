/*
 * Wires the popup's finish and unfinish views to PayResultPop.onViewClicked and removes those
 * listeners on unbind.
 */
package com.norretia.puzzle.ui.ad.pay;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;

public class PayResultPop_ViewBinding implements Unbinder {
  private PayResultPop target;

  private View finishView;

  private View unfinishView;

  /**
   * source is the popup's content view, passed in through ButterKnife.bind(this,
   * getContentView()); both views must be present or the lookup throws.
   */
  public PayResultPop_ViewBinding(PayResultPop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unfinish, "method 'onViewClicked'");
    unfinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated unbind throws. The target is cleared before the listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops later clicks from reaching the released popup.
    finishView.setOnClickListener(null);
    finishView = null;
    unfinishView.setOnClickListener(null);
    unfinishView = null;
  }
}
