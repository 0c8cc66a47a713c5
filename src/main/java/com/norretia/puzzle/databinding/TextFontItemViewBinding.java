/*
 * Holds the two TextViews of the text_font_item_view layout, whose root is a LinearLayout. inflate
 * builds the layout and passes it to bind, which finds font_name1 and then font_name2 and throws a
 * NullPointerException naming the first one that is absent. Instances come only from inflate or
 * bind, so both fields are always non-null.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class TextFontItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fontName1;

  @NonNull
  public final TextView fontName2;

  private TextFontItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView fontName1,
      @NonNull TextView fontName2) {
    this.rootView = rootView;
    this.fontName1 = fontName1;
    this.fontName2 = fontName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFontItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFontItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the item's own root. Attaching, when requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.text_font_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFontItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.font_name1;
      TextView fontName1 = rootView.findViewById(id);
      if (fontName1 == null) {
        break missingId;
      }

      id = R.id.font_name2;
      TextView fontName2 = rootView.findViewById(id);
      if (fontName2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout root is a LinearLayout.
      return new TextFontItemViewBinding((LinearLayout) rootView, fontName1, fontName2);
    }
    // id still holds the lookup that failed. If font_name1 is missing, the message names
    // font_name1 even when font_name2 is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
