/*
 * Binds the collage_view_gradient_icon_item layout, whose RelativeLayout root holds a
 * BorderImageView with the id img_icon. inflate builds the tree and hands it to bind, which
 * returns a binding or throws naming the id it could not find.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.imageproc.BorderImageView;

public final class CollageViewGradientIconItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root and passes it both as the root and as
   * this field.
   */
  @NonNull
  public final RelativeLayout FrameLayout1;

  @NonNull
  public final BorderImageView imgIcon;

  private CollageViewGradientIconItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout FrameLayout1, @NonNull BorderImageView imgIcon) {
    this.rootView = rootView;
    this.FrameLayout1 = FrameLayout1;
    this.imgIcon = imgIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageViewGradientIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageViewGradientIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it next, only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.collage_view_gradient_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageViewGradientIconItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // No lookup is needed for FrameLayout1, so id is not set before it; the cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout FrameLayout1 = (RelativeLayout) rootView;

      id = R.id.img_icon;
      BorderImageView imgIcon = rootView.findViewById(R.id.img_icon);
      if (imgIcon == null) {
        break missingId;
      }

      return new CollageViewGradientIconItemBinding((RelativeLayout) rootView, FrameLayout1,
          imgIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
