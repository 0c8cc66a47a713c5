/*
 * Assigns PrivateActivity's title bar, text view and TBSWebView fields from the layout. Unlike the
 * other bindings it sets no click listeners, so unbind only nulls the fields.
 */
package com.norretia.puzzle.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;
import com.norretia.puzzle.widget.TBSWebView;
import com.norretia.puzzle.widget.TitleBar;

public class PrivateActivity_ViewBinding implements Unbinder {
  private PrivateActivity target;

  public PrivateActivity_ViewBinding(PrivateActivity target) {
    // Looks in the activity's decor view, so the layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  public PrivateActivity_ViewBinding(PrivateActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", TBSWebView.class);
  }

  @Override
  public void unbind() {
    PrivateActivity target = this.target;
    // target is cleared here, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvContent = null;
    target.webView = null;
  }
}
