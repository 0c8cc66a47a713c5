/*
 * Looks up ImgActivity's two lists and title bar by id under a root view and assigns them to its
 * fields, failing if any view is missing or has the wrong type. unbind clears those fields and
 * throws if it is called a second time.
 */
package com.norretia.puzzle.ui.img;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;
import com.norretia.puzzle.widget.TitleBar;

public class ImgActivity_ViewBinding implements Unbinder {
  private ImgActivity target;

  public ImgActivity_ViewBinding(ImgActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ImgActivity_ViewBinding(ImgActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recycler_view_type, "field 'recyclerViewType'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    ImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerViewType = null;
    target.titleBar = null;
  }
}
