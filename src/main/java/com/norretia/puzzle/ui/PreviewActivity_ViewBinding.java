/*
 * Binds PreviewActivity's image field and sends back, share, delete and img clicks to
 * onViewClicked through debouncing listeners, keeping each clicked view so unbind can remove its
 * listener. Every id is required: a layout missing one makes the constructor throw. unbind nulls
 * mainImg and the kept views and throws IllegalStateException if called a second time.
 */
package com.norretia.puzzle.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;

public class PreviewActivity_ViewBinding implements Unbinder {
  private PreviewActivity target;

  private View backView;

  private View shareView;

  private View deleteView;

  private View imgView;

  public PreviewActivity_ViewBinding(PreviewActivity target) {
    // The decor view is the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
    this.target = target;

    View view;
    // mainImg is found and cast in one call because it needs only the field, not a click listener.
    target.mainImg = Utils.findRequiredViewAsType(source, R.id.mainImg, "field 'mainImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "method 'onViewClicked'");
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainImg = null;

    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    imgView.setOnClickListener(null);
    imgView = null;
  }
}
