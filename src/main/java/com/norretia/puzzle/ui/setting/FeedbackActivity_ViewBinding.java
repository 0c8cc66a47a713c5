/*
 * Fills FeedbackActivity's five view fields from the layout and wires clicks on the feedback
 * button to onViewClicked; unbind clears all of this again.
 */
package com.norretia.puzzle.ui.setting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;
import com.norretia.puzzle.widget.TitleBar;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View tvFeedbackView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The one-argument form searches the activity's whole decor view, so the layout must already
    // be attached when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not the stated type, naming
    // the quoted field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
    // tv_feedback is looked up once and serves both as the tvFeedback field, after a type check in
    // castView, and as the click source. The raw view is kept so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    tvFeedbackView = view;
    // Repeat clicks are debounced, so a fast double tap does not start two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // target is copied to a local before the field is cleared, so the view fields can still be
    // nulled afterwards; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etMsg = null;
    target.tvFeedback = null;
    target.etTel = null;
    target.container = null;

    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
  }
}
