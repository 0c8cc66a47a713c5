/*
 * Binds PuzzleHorizontalActivity to its layout. img is looked up as a required ImageView, and the
 * back and save buttons send their clicks to onViewClicked through debouncing listeners. unbind
 * clears the field and both listeners.
 */
package com.norretia.puzzle.ui.puzzle;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;

public class PuzzleHorizontalActivity_ViewBinding implements Unbinder {
  private PuzzleHorizontalActivity target;

  private View backView;
  private View saveView;

  public PuzzleHorizontalActivity_ViewBinding(PuzzleHorizontalActivity target) {
    // The one-argument form searches the window's whole decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public PuzzleHorizontalActivity_ViewBinding(PuzzleHorizontalActivity target, View source) {
    this.target = target;

    View view;
    // Throws if id img is missing from source or is not an ImageView.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_save, "method 'onViewClicked'");
    saveView = view;
    // Shares ButterKnife's debounce flag, so a rapid second tap on save does not start a second
    // save task.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PuzzleHorizontalActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;

    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
