/*
 * Binds the text_label_pager_view_x1 layout, whose LinearLayout root holds seven ImageViews with
 * the IDs label_ic_1 to label_ic_7. inflate creates the view tree from that layout and passes it
 * to bind. bind looks the seven views up in numeric order and stores each in the labelIc field
 * with the same number. If any view is absent, bind throws a NullPointerException naming the first
 * missing ID in that order, so a caller never gets a binding with a null field.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class TextLabelPagerViewX1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView labelIc1;

  @NonNull
  public final ImageView labelIc2;

  @NonNull
  public final ImageView labelIc3;

  @NonNull
  public final ImageView labelIc4;

  @NonNull
  public final ImageView labelIc5;

  @NonNull
  public final ImageView labelIc6;

  @NonNull
  public final ImageView labelIc7;

  /**
   * Called only from bind, after all seven lookups succeed; the field numbered n receives the view
   * found under label_ic_n.
   */
  private TextLabelPagerViewX1Binding(@NonNull LinearLayout rootView, @NonNull ImageView labelIc1,
      @NonNull ImageView labelIc2, @NonNull ImageView labelIc3, @NonNull ImageView labelIc4,
      @NonNull ImageView labelIc5, @NonNull ImageView labelIc6, @NonNull ImageView labelIc7) {
    this.rootView = rootView;
    this.labelIc1 = labelIc1;
    this.labelIc2 = labelIc2;
    this.labelIc3 = labelIc3;
    this.labelIc4 = labelIc4;
    this.labelIc5 = labelIc5;
    this.labelIc6 = labelIc6;
    this.labelIc7 = labelIc7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextLabelPagerViewX1Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller adds it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextLabelPagerViewX1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root, which bind needs; here parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.text_label_pager_view_x1, parent, false);
    // Passing attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextLabelPagerViewX1Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // For example, if label_ic_3 and label_ic_6 are both missing, the label_ic_3 lookup breaks out
    // first and id keeps that value for the message.
    missingId: {
      id = R.id.label_ic_1;
      ImageView labelIc1 = rootView.findViewById(id);
      if (labelIc1 == null) {
        break missingId;
      }

      id = R.id.label_ic_2;
      ImageView labelIc2 = rootView.findViewById(id);
      if (labelIc2 == null) {
        break missingId;
      }

      id = R.id.label_ic_3;
      ImageView labelIc3 = rootView.findViewById(id);
      if (labelIc3 == null) {
        break missingId;
      }

      id = R.id.label_ic_4;
      ImageView labelIc4 = rootView.findViewById(id);
      if (labelIc4 == null) {
        break missingId;
      }

      id = R.id.label_ic_5;
      ImageView labelIc5 = rootView.findViewById(id);
      if (labelIc5 == null) {
        break missingId;
      }

      id = R.id.label_ic_6;
      ImageView labelIc6 = rootView.findViewById(id);
      if (labelIc6 == null) {
        break missingId;
      }

      id = R.id.label_ic_7;
      ImageView labelIc7 = rootView.findViewById(id);
      if (labelIc7 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new TextLabelPagerViewX1Binding((LinearLayout) rootView, labelIc1, labelIc2, labelIc3,
          labelIc4, labelIc5, labelIc6, labelIc7);
    }
    // Reached only through a break, so id names the missing view; getResourceName gives its full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
