/*
 * Binds the title bar and phone field of UserPhoneActivity to views under a source view, and wires
 * clicks on the clear image to the activity's onViewClicked through a debouncing listener. unbind
 * clears those fields and detaches the listener; calling it a second time throws
 * IllegalStateException because the target is already null.
 */
package com.norretia.puzzle.ui.user;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;
import com.norretia.puzzle.widget.TitleBar;

public class UserPhoneActivity_ViewBinding implements Unbinder {
  private UserPhoneActivity target;

  /**
   * Kept only so unbind can detach the click listener it was given.
   */
  private View view7f0901e5;

  /**
   * The decor view is the search root, so this constructor can only succeed after the activity's
   * content view is set.
   */
  public UserPhoneActivity_ViewBinding(UserPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserPhoneActivity_ViewBinding(final UserPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear, "method 'onViewClicked'");
    view7f0901e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etPhone = null;

    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
  }
}
