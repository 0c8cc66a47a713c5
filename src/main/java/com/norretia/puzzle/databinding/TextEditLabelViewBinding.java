/*
 * Binds the text_edit_label_view layout to typed fields: inflate builds the tree, bind finds seven
 * views by id under the RelativeLayout root, and the private constructor stores them in final
 * fields. labelFixedView is typed as the app's TextFixedView, so a view with that id but of
 * another class fails bind with ClassCastException. Any missing view makes bind throw instead of
 * returning a partial binding.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.templates.TextFixedView;

public final class TextEditLabelViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLabelBack;

  @NonNull
  public final LinearLayout buttonLabelOk;

  @NonNull
  public final FrameLayout editLabelLayout;

  /**
   * Found by the id eidt_label_toor_layout and, like editLabelLayout, typed FrameLayout; bind
   * looks the two up one after the other, editLabelLayout first.
   */
  @NonNull
  public final FrameLayout eidtLabelToorLayout;

  @NonNull
  public final ImageView imageLabelBack;

  @NonNull
  public final ImageView imageLabelOk;

  @NonNull
  public final TextFixedView labelFixedView;

  /**
   * Private, so instances come only from bind, which passes the root already cast to
   * RelativeLayout.
   */
  private TextEditLabelViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLabelBack, @NonNull LinearLayout buttonLabelOk,
      @NonNull FrameLayout editLabelLayout, @NonNull FrameLayout eidtLabelToorLayout,
      @NonNull ImageView imageLabelBack, @NonNull ImageView imageLabelOk,
      @NonNull TextFixedView labelFixedView) {
    this.rootView = rootView;
    this.buttonLabelBack = buttonLabelBack;
    this.buttonLabelOk = buttonLabelOk;
    this.editLabelLayout = editLabelLayout;
    this.eidtLabelToorLayout = eidtLabelToorLayout;
    this.imageLabelBack = imageLabelBack;
    this.imageLabelOk = imageLabelOk;
    this.labelFixedView = labelFixedView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, narrowing ViewBinding's View return type so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static TextEditLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextEditLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the inflated root itself, which bind needs; parent,
    // when given, only shapes its LayoutParams until the addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.text_edit_label_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextEditLabelViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this order, so with button_label_back and label_fixed_view both missing, the
      // message names button_label_back and the later ids are not searched.
      id = R.id.button_label_back;
      LinearLayout buttonLabelBack = rootView.findViewById(id);
      if (buttonLabelBack == null) {
        break missingId;
      }

      id = R.id.button_label_ok;
      LinearLayout buttonLabelOk = rootView.findViewById(id);
      if (buttonLabelOk == null) {
        break missingId;
      }

      id = R.id.edit_label_layout;
      FrameLayout editLabelLayout = rootView.findViewById(id);
      if (editLabelLayout == null) {
        break missingId;
      }

      id = R.id.eidt_label_toor_layout;
      FrameLayout eidtLabelToorLayout = rootView.findViewById(id);
      if (eidtLabelToorLayout == null) {
        break missingId;
      }

      id = R.id.image_label_back;
      ImageView imageLabelBack = rootView.findViewById(id);
      if (imageLabelBack == null) {
        break missingId;
      }

      id = R.id.image_label_ok;
      ImageView imageLabelOk = rootView.findViewById(id);
      if (imageLabelOk == null) {
        break missingId;
      }

      id = R.id.label_fixed_view;
      TextFixedView labelFixedView = rootView.findViewById(id);
      if (labelFixedView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all seven lookups pass, so a root of another class
      // throws ClassCastException rather than the missing-view exception.
      return new TextEditLabelViewBinding((RelativeLayout) rootView, buttonLabelBack, buttonLabelOk,
          editLabelLayout, eidtLabelToorLayout, imageLabelBack, imageLabelOk, labelFixedView);
    }
    // getResourceName gives the package:type/entry name that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
