/*
 * Connects CancelPop's two image views to its click handler. The constructor finds img_cancel and
 * img_sure in the given source view and routes both through debouncing listeners to onViewClicked;
 * unbind detaches them again.
 */
package com.norretia.puzzle.ui.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;

public class CancelPop_ViewBinding implements Unbinder {
  private CancelPop target;

  private View imgCancelView;

  private View imgSureView;

  public CancelPop_ViewBinding(final CancelPop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onViewClicked'");
    imgCancelView = view;
    // The debouncing listener ignores a repeat click that arrives before the first has been
    // handled, so a quick double tap does not call the listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sure, "method 'onViewClicked'");
    imgSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
    imgSureView.setOnClickListener(null);
    imgSureView = null;
  }
}
