/*
 * Binds PayActivity's web view and title bar from the inflated layout and releases them on unbind.
 */
package com.norretia.puzzle.ui.ad.pay;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;
import com.norretia.puzzle.widget.TBSWebView;
import com.norretia.puzzle.widget.TitleBar;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", TBSWebView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind throws. The target is cleared first, so the fields are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.titleBar = null;
  }
}
