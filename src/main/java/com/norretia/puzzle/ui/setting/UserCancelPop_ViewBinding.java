package com.norretia.puzzle.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;

/**
 * Looks up the confirmation input and title for UserCancelPop and routes the negative and positive
 * buttons to its onViewClicked through butterknife debouncing listeners, which ignore rapid repeat
 * taps. Keeping the two buttons in fields lets unbind detach their listeners and release the
 * popup.
 */
public class UserCancelPop_ViewBinding implements Unbinder {
  private UserCancelPop target;

  /**
   * Holds the tv_neg view for unbind.
   */
  private View view7f0903e8;

  /**
   * Holds the tv_pos view for unbind.
   */
  private View view7f0903f0;

  public UserCancelPop_ViewBinding(UserCancelPop target, View source) {
    this.target = target;

    // The view is required: a missing id or wrong type throws here, during construction.
    target.etSure = Utils.findRequiredViewAsType(source, R.id.et_sure, "field 'etSure'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_neg, "method 'onViewClicked'");
    view7f0903e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pos, "method 'onViewClicked'");
    view7f0903f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCancelPop target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSure = null;
    target.tvTitle = null;

    // The listeners capture target, so clearing them releases the popup from the button views.
    view7f0903e8.setOnClickListener(null);
    view7f0903e8 = null;
    view7f0903f0.setOnClickListener(null);
    view7f0903f0 = null;
  }
}
