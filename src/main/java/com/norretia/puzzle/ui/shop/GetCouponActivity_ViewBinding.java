/*
 * Looks up the title bar and web view by id in the activity's decor view, or in a given root, and
 * assigns them to GetCouponActivity's fields. unbind clears them, and it may run only once.
 */
package com.norretia.puzzle.ui.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;
import com.norretia.puzzle.widget.TBSWebView;
import com.norretia.puzzle.widget.TitleBar;

public class GetCouponActivity_ViewBinding implements Unbinder {
  private GetCouponActivity target;

  public GetCouponActivity_ViewBinding(GetCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetCouponActivity_ViewBinding(GetCouponActivity target, View source) {
    this.target = target;

    // The lookup fails with an exception naming the field if the id is absent or belongs to
    // another view type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", TBSWebView.class);
  }

  @Override
  public void unbind() {
    GetCouponActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webView = null;
  }
}
