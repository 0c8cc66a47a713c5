/*
 * Binds the views of an ImageTypeActivity layout to its fields and sends clicks on its two text
 * tabs to one handler. The constructor looks up each view by id under the given root and fails if
 * a view is missing or has the wrong type. It keeps the two clickable views so that unbind can
 * detach their listeners. unbind clears the activity fields and the listeners, and it may run only
 * once.
 */
package com.norretia.puzzle.ui.image;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;
import com.norretia.puzzle.widget.TitleBar;

public class ImageTypeActivity_ViewBinding implements Unbinder {
  private ImageTypeActivity target;

  /**
   * Held only so unbind can remove the click listener. The activity field tvCutout refers to the
   * same view, cast to TextView.
   */
  private View tvCutoutView;

  private View tvImgView;

  public ImageTypeActivity_ViewBinding(ImageTypeActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ImageTypeActivity_ViewBinding(final ImageTypeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_cutout, "field 'tvCutout' and method 'onViewClicked'");
    target.tvCutout = Utils.castView(view, R.id.tv_cutout, "field 'tvCutout'", TextView.class);
    tvCutoutView = view;
    // Both tabs share onViewClicked, which receives the view that was clicked. The debouncing
    // wrapper ignores repeat clicks that arrive before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewCutout = Utils.findRequiredViewAsType(source, R.id.recycler_view_cutout, "field 'recyclerViewCutout'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_img, "field 'tvImg' and method 'onViewClicked'");
    target.tvImg = Utils.castView(view, R.id.tv_img, "field 'tvImg'", TextView.class);
    tvImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.recycler_view_img, "field 'recyclerViewImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ImageTypeActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above fires on any later call.
    this.target = null;

    target.titleBar = null;
    target.tvCutout = null;
    target.recyclerViewCutout = null;
    target.tvImg = null;
    target.recyclerViewImg = null;

    tvCutoutView.setOnClickListener(null);
    tvCutoutView = null;
    tvImgView.setOnClickListener(null);
    tvImgView = null;
  }
}
