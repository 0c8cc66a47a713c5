/*
 * Binds the sticker_lib_icon_grid_item layout, whose FrameLayout root holds an ImageView, and
 * exposes both through one holder. inflate builds the tree and passes it to bind. bind has to find
 * only the image view, because the root itself needs no lookup.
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

public final class StickerLibIconGridItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as the root; bind takes it by cast rather than by id lookup.
   */
  @NonNull
  public final FrameLayout FrameLayout1;

  @NonNull
  public final ImageView imgIcon;

  private StickerLibIconGridItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgIcon) {
    this.rootView = rootView;
    this.FrameLayout1 = frameLayout;
    this.imgIcon = imgIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerLibIconGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerLibIconGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind always receives the inflated FrameLayout itself.
    View root = inflater.inflate(R.layout.sticker_lib_icon_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerLibIconGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when img_icon exists.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // rootView and frameLayout are the same reference, so getRoot() and FrameLayout1 always
      // return one view.
      return new StickerLibIconGridItemBinding((FrameLayout) rootView, frameLayout, imgIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
