/*
 * Binds the text_style_item layout: a LinearLayout root holding an ImageView with the ID
 * img_font_item. bind treats the root itself as the wrapper field, so only the image needs a
 * lookup. If the image cannot be found, bind throws with that ID's resource name.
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

public final class TextStyleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout constraintLayoutWrapperFontItem;

  @NonNull
  public final ImageView imgFontItem;

  private TextStyleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayoutWrapperFontItem, @NonNull ImageView imgFontItem) {
    this.rootView = rootView;
    this.constraintLayoutWrapperFontItem = constraintLayoutWrapperFontItem;
    this.imgFontItem = imgFontItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; the parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.text_style_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextStyleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup happens here, because the root is cast directly. A root that is not a
      // LinearLayout throws ClassCastException before any ID is checked.
      LinearLayout constraintLayoutWrapperFontItem = (LinearLayout) rootView;

      id = R.id.img_font_item;
      ImageView imgFontItem = rootView.findViewById(id);
      if (imgFontItem == null) {
        break missingId;
      }

      return new TextStyleItemBinding((LinearLayout) rootView, constraintLayoutWrapperFontItem,
          imgFontItem);
    }
    // Reached only when img_font_item is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
