/*
 * Connects a TextPop to its layout by filling ten of its view fields. It also routes clicks on the
 * img_del, radio_2, img_close and img_right views to the target's onViewClicked through debouncing
 * listeners. For each of those four, a single lookup both fills the field through castView and
 * supplies the view that gets the listener. The view is also kept in this object's own field.
 * unbind clears all ten target fields and then the four listeners. A second unbind call throws
 * because the first one nulls target.
 */
package com.norretia.puzzle.ui.text;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;

public class TextPop_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and the guard at the top of unbind relies on that.
   */
  private TextPop target;

  /**
   * These duplicate four of the target's fields. unbind nulls the target's references first and
   * then still needs these copies to remove the listeners.
   */
  private View delClickView;

  private View radio2ClickView;

  private View closeClickView;

  private View rightClickView;

  public TextPop_ViewBinding(TextPop target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    View view;
    // One lookup serves both the field and the click binding. The description names both uses, so
    // the error for a missing view cites each one.
    view = Utils.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onViewClicked'");
    // castView checks that the view already found is an ImageView, and fails with the field
    // description if it is not.
    target.imgDel = Utils.castView(view, R.id.img_del, "field 'imgDel'", ImageView.class);
    delClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // radio_0 and radio_1 are bound as fields only. Of the three radio buttons, only radio_2 gets
    // a click listener.
    target.radio0 = Utils.findRequiredViewAsType(source, R.id.radio_0, "field 'radio0'", RadioButton.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.radio_2, "field 'radio2' and method 'onViewClicked'");
    target.radio2 = Utils.castView(view, R.id.radio_2, "field 'radio2'", RadioButton.class);
    radio2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TextPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Target fields are cleared first. The listeners below are still reachable through this
    // object's own copies.
    target.tvContent = null;
    target.etContent = null;
    target.imgDel = null;
    target.radio0 = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio = null;
    target.recyclerView = null;
    target.imgClose = null;
    target.imgRight = null;

    // Detaching each listener releases the anonymous class that captured target.
    delClickView.setOnClickListener(null);
    delClickView = null;
    radio2ClickView.setOnClickListener(null);
    radio2ClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
  }
}
