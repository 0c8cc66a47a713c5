/*
 * Connects DirectionPop to its layout. The constructor looks up four views in source, stores the
 * two ImageViews into the popup's fields, and routes clicks on all four to onViewClicked; unbind
 * undoes both. The views are kept in fields only so that unbind can clear their listeners later.
 */
package com.norretia.puzzle.ui.puzzle;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;

public class DirectionPop_ViewBinding implements Unbinder {
  private DirectionPop target;

  private View imgVerticalView;
  private View imgHorizontalView;
  private View imgCancelView;
  private View imgSureView;

  public DirectionPop_ViewBinding(DirectionPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and castView throws if the view is
    // not an ImageView, so a layout mismatch fails here rather than at click time.
    view = Utils.findRequiredView(source, R.id.img_vertical, "field 'imgVertical' and method 'onViewClicked'");
    target.imgVertical = Utils.castView(view, R.id.img_vertical, "field 'imgVertical'", ImageView.class);
    imgVerticalView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. A second click
    // that arrives before the main thread re-enables the flag is dropped, so a fast double tap on
    // confirm calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_horizontal, "field 'imgHorizontal' and method 'onViewClicked'");
    target.imgHorizontal = Utils.castView(view, R.id.img_horizontal, "field 'imgHorizontal'", ImageView.class);
    imgHorizontalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onViewClicked'");
    imgCancelView = view;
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
    DirectionPop target = this.target;
    // A second call to unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgVertical = null;
    target.imgHorizontal = null;

    imgVerticalView.setOnClickListener(null);
    imgVerticalView = null;
    imgHorizontalView.setOnClickListener(null);
    imgHorizontalView = null;
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
    imgSureView.setOnClickListener(null);
    imgSureView = null;
  }
}
