/*
 * Binds collage_view_image_bg_icon_item: a RelativeLayout root with a BorderImageView icon, a
 * TextView and a FrameLayout with the id img_text_container. inflate creates the view tree, and
 * bind fills the fields or throws at the first of the three looked-up ids that the tree lacks.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.imageproc.BorderImageView;

public final class CollageViewImageBgIconItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * FrameLayout1 and rootView hold the same view, since bind uses the root for both.
   */
  @NonNull
  public final RelativeLayout FrameLayout1;

  @NonNull
  public final BorderImageView imgIcon;

  @NonNull
  public final TextView imgText;

  @NonNull
  public final FrameLayout imgTextContainer;

  private CollageViewImageBgIconItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout FrameLayout1, @NonNull BorderImageView imgIcon,
      @NonNull TextView imgText, @NonNull FrameLayout imgTextContainer) {
    this.rootView = rootView;
    this.FrameLayout1 = FrameLayout1;
    this.imgIcon = imgIcon;
    this.imgText = imgText;
    this.imgTextContainer = imgTextContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageViewImageBgIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageViewImageBgIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument overload parent is null, so the root gets no layout params from a
    // parent; with a parent and attachToParent true, the root is added just below.
    View root = inflater.inflate(R.layout.collage_view_image_bg_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageViewImageBgIconItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      RelativeLayout FrameLayout1 = (RelativeLayout) rootView;

      // Lookups run in the order img_icon, img_text, img_text_container and stop at the first
      // null; id then names that view, so if only img_text is missing, the message ends with the
      // full resource name of img_text.
      id = R.id.img_icon;
      BorderImageView imgIcon = rootView.findViewById(R.id.img_icon);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_text;
      TextView imgText = rootView.findViewById(R.id.img_text);
      if (imgText == null) {
        break missingId;
      }

      id = R.id.img_text_container;
      FrameLayout imgTextContainer = rootView.findViewById(R.id.img_text_container);
      if (imgTextContainer == null) {
        break missingId;
      }

      return new CollageViewImageBgIconItemBinding((RelativeLayout) rootView, FrameLayout1, imgIcon,
          imgText, imgTextContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
