/*
 * Connects a BgStickerPop to its two recycler views and its close and save buttons. The recycler
 * views are stored in the popup's fields. Both buttons get a debouncing listener that forwards the
 * click to onViewClicked. The button views are also kept here so unbind() can remove their
 * listeners and clear every reference once.
 */
package com.norretia.puzzle.ui.sticker;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;

public class BgStickerPop_ViewBinding implements Unbinder {
  private BgStickerPop target;

  private View imgCloseView;

  private View imgSaveView;

  @UiThread
  public BgStickerPop_ViewBinding(BgStickerPop target, View source) {
    this.target = target;

    target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recycler_view_type, "field 'recyclerViewType'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    // DebouncingOnClickListener ignores a rapid second tap, so one burst of taps leads to a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same variable is reused for the save button, so the close button is stored in
    // imgCloseView first to keep a handle on it.
    view = Utils.findRequiredView(source, R.id.img_save, "method 'onViewClicked'");
    imgSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BgStickerPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewType = null;
    target.recyclerView = null;

    // Removing each listener drops the anonymous class, which holds the popup, so the view no
    // longer keeps the popup alive.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgSaveView.setOnClickListener(null);
    imgSaveView = null;
  }
}
