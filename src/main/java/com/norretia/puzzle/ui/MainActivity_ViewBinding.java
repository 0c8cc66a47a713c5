/*
 * Wires MainActivity to its layout: three fields are assigned from views found under source, and
 * each clickable view gets a DebouncingOnClickListener that forwards to target.onViewClicked. Each
 * clicked view is kept in its own field so unbind can detach its listener; unbind also nulls the
 * target's fields and may run only once.
 */
package com.norretia.puzzle.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MainActivity's views and sends all seven clicks to onViewClicked; each id must exist in the
 * layout or findRequiredView throws.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View imgHeadView;

  private View imgNoAdView;

  private View img1View;

  private View img2View;

  private View img3View;

  private View img4View;

  private View img5View;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // view is reused for each lookup; the description strings only name the field or method in the
    // error raised when an id is absent.
    View view;
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    imgHeadView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap on a tile
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_no_ad, "field 'imgNoAd' and method 'onViewClicked'");
    target.imgNoAd = Utils.castView(view, R.id.img_no_ad, "field 'imgNoAd'", ImageView.class);
    imgNoAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // container has no click handler, so no view field is kept for it.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.img_1, "method 'onViewClicked'");
    img1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_2, "method 'onViewClicked'");
    img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_3, "method 'onViewClicked'");
    img3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_4, "method 'onViewClicked'");
    img4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_5, "method 'onViewClicked'");
    img5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of running again on already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.imgNoAd = null;
    target.container = null;

    // Listeners are removed before the references are dropped so the views stop holding listeners
    // that reference the activity.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    imgNoAdView.setOnClickListener(null);
    imgNoAdView = null;
    img1View.setOnClickListener(null);
    img1View = null;
    img2View.setOnClickListener(null);
    img2View = null;
    img3View.setOnClickListener(null);
    img3View = null;
    img4View.setOnClickListener(null);
    img4View = null;
    img5View.setOnClickListener(null);
    img5View = null;
  }
}
