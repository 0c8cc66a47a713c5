/*
 * Binds VipInfoActivity's image view and recycler view into its fields and routes clicks on the
 * image and the close button to its onViewClicked method. The constructor looks up each view under
 * the root and fails if a required view is missing. unbind clears the fields and listeners and may
 * run only once.
 */
package com.norretia.puzzle.ui.ad.vip;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;

public class VipInfoActivity_ViewBinding implements Unbinder {
  private VipInfoActivity target;

  private View imgVipView;
  private View imgCloseView;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set.
   */
  public VipInfoActivity_ViewBinding(VipInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipInfoActivity_ViewBinding(final VipInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if img_vip is absent; the description string names what needed it in
    // the error.
    view = Utils.findRequiredView(source, R.id.img_vip, "field 'imgVip' and method 'onViewClicked'");
    target.imgVip = Utils.castView(view, R.id.img_vip, "field 'imgVip'", ImageView.class);
    imgVipView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap cannot open two
    // popups at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // img_close has only a click binding, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipInfoActivity target = this.target;
    // A second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgVip = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to the activity.
    imgVipView.setOnClickListener(null);
    imgVipView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
