/*
 * Binds the color_row_item layout, a LinearLayout root that holds an ImageView with id colorImg.
 * bind finds that child first, then reuses the root as colorLayout, so the binding carries two
 * references to the root.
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

public final class ColorRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView colorImg;

  /**
   * Same object as rootView. It is filled from the cast root, not from a lookup.
   */
  @NonNull
  public final LinearLayout colorLayout;

  private ColorRowItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView colorImg,
      @NonNull LinearLayout colorLayout) {
    this.rootView = rootView;
    this.colorImg = colorImg;
    this.colorLayout = colorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_row_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The row is added before bind
      // checks it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.colorImg;
      ImageView colorImg = rootView.findViewById(id);
      if (colorImg == null) {
        break missingId;
      }

      // Comes after the colorImg check. A missing colorImg throws NullPointerException first, and
      // a root of the wrong type throws ClassCastException only once the child has been found.
      LinearLayout colorLayout = (LinearLayout) rootView;

      return new ColorRowItemBinding((LinearLayout) rootView, colorImg, colorLayout);
    }
    // colorImg is the only lookup that can leave the block, so id is always R.id.colorImg here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
