/*
 * Holds the FrameLayout root of the img_chose_item layout and three ImageViews found by ID. bind
 * exposes the root twice, as getRoot and as flItem, and both are the same object. A holder is
 * returned only when img, img_chose and img_chose_bg are all present.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class ImgChoseItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgChose;

  @NonNull
  public final ImageView imgChoseBg;

  private ImgChoseItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flItem,
      @NonNull ImageView img, @NonNull ImageView imgChose, @NonNull ImageView imgChoseBg) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.img = img;
    this.imgChose = imgChose;
    this.imgChoseBg = imgChoseBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgChoseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgChoseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that the inflater returns the item root, which bind
    // casts to FrameLayout.
    View root = inflater.inflate(R.layout.img_chose_item, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgChoseItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even if children are missing.
      FrameLayout flItem = (FrameLayout) rootView;

      // For example, if only img_chose_bg is missing, img and img_chose are found. id ends at
      // R.id.img_chose_bg, and the exception names it.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_chose;
      ImageView imgChose = rootView.findViewById(id);
      if (imgChose == null) {
        break missingId;
      }

      id = R.id.img_chose_bg;
      ImageView imgChoseBg = rootView.findViewById(id);
      if (imgChoseBg == null) {
        break missingId;
      }

      return new ImgChoseItemBinding((FrameLayout) rootView, flItem, img, imgChose, imgChoseBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
