/*
 * Binds the title bar, content text and web view of UserActivity's layout into the activity's
 * fields, and clears them again in unbind. The one-argument constructor looks the views up under
 * the window's decor view; the two-argument constructor searches any source view given to it.
 */
package com.norretia.puzzle.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;
import com.norretia.puzzle.widget.TBSWebView;
import com.norretia.puzzle.widget.TitleBar;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  public UserActivity_ViewBinding(UserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserActivity_ViewBinding(UserActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", TBSWebView.class);
  }

  @Override
  public void unbind() {
    UserActivity target = this.target;
    // Bindings can be cleared only once; a second unbind call throws here because target was
    // nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvContent = null;
    target.webView = null;
  }
}
