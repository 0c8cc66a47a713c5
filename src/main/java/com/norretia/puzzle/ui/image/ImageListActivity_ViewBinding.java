/*
 * Connects ImageListActivity's titleBar, recyclerView and flBottom fields to views found by id in
 * the source view. It also routes clicks on tv_del and tv_share to onViewClicked. The two clicked
 * views are kept in fields so unbind can detach their listeners. unbind also nulls the bound
 * fields, and it may run only once: a second call throws IllegalStateException.
 */
package com.norretia.puzzle.ui.image;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;
import com.norretia.puzzle.widget.TitleBar;

public class ImageListActivity_ViewBinding implements Unbinder {
  private ImageListActivity target;

  private View view2131297228;

  private View view2131297277;

  public ImageListActivity_ViewBinding(ImageListActivity target) {
    // With no explicit source view, lookups search the window's decor view, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ImageListActivity_ViewBinding(final ImageListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'onViewClicked'");
    view2131297228 = view;
    // DebouncingOnClickListener ignores a click that arrives in the same short window as an
    // earlier one, so a quick double tap reaches onViewClicked once.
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
    ImageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.flBottom = null;

    view2131297228.setOnClickListener(null);
    view2131297228 = null;
    view2131297277.setOnClickListener(null);
    view2131297277 = null;
  }
}
