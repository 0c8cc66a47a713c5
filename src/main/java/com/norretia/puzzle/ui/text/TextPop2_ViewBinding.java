/*
 * Connects a TextPop2 to its inflated layout. The constructor looks up three required views by ID
 * and stores them in the target's fields. It then attaches a debouncing click listener to four
 * more views, all forwarding to the target's onViewClicked. Those four views are kept only in this
 * object so unbind can detach them later. unbind clears the target's fields and the listeners, and
 * throws if it is called a second time.
 */
package com.norretia.puzzle.ui.text;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;

public class TextPop2_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value here is how unbind detects that the bindings were already
   * cleared.
   */
  private TextPop2 target;

  /**
   * These four click views have no matching fields on the target. This object is the only place
   * that still reaches them when unbind removes their listeners.
   */
  private View imgDelView;

  private View imgCloseView;

  private View imgRightView;

  private View radio1View;

  public TextPop2_ViewBinding(TextPop2 target, View source) {
    this.target = target;

    // The required lookups throw if an ID is missing from source, so a layout without any of these
    // views fails here at construction.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_del, "method 'onViewClicked'");
    imgDelView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so one target method can serve all four views.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "method 'onViewClicked'");
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_1, "method 'onViewClicked'");
    radio1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TextPop2 target = this.target;
    // The first call nulls this.target, so any later call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.etContent = null;
    target.recyclerView = null;

    // Clearing each listener drops the anonymous class that holds target, so these views no longer
    // keep the popup reachable.
    imgDelView.setOnClickListener(null);
    imgDelView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    radio1View.setOnClickListener(null);
    radio1View = null;
  }
}
