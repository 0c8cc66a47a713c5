/*
 * Connects ImagePagerActivity's titleBar and mPager fields to the views with ids title_bar and
 * pager in the source view. Clicks on tv_del and tv_share go to the activity's onViewClicked
 * through debouncing listeners, which drop a repeat click arriving in the same short window.
 * unbind may run once; it clears the fields and detaches both listeners through the stored view
 * references.
 */
package com.norretia.puzzle.ui.image;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;
import com.norretia.puzzle.widget.HackyViewPager;
import com.norretia.puzzle.widget.TitleBar;

public class ImagePagerActivity_ViewBinding implements Unbinder {
  private ImagePagerActivity target;

  private View view2131297228;

  private View view2131297277;

  public ImagePagerActivity_ViewBinding(ImagePagerActivity target) {
    // Uses the window's decor view as the source, so lookups search the activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  public ImagePagerActivity_ViewBinding(final ImagePagerActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // Throws if the pager view is missing or is not a HackyViewPager.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", HackyViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'onViewClicked'");
    view2131297228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    view2131297277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImagePagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mPager = null;

    view2131297228.setOnClickListener(null);
    view2131297228 = null;
    view2131297277.setOnClickListener(null);
    view2131297277 = null;
  }
}
