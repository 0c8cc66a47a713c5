/*
 * Binds collage_view_image_bg_widget_selectitem, a FrameLayout root holding three ImageViews, a
 * BorderImageView, two FrameLayouts found by id, a ProgressBar and a TextView, plus FrameLayout1,
 * which is the root itself. inflate creates the tree and passes it to bind. bind fills every
 * field, or throws at the first id the tree lacks.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.imageproc.BorderImageView;

/**
 * The constructor is private and called only from bind after all eight lookups succeeded, so no
 * field of an instance is null.
 */
public final class CollageViewImageBgWidgetSelectitemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView DownloadImage;

  /**
   * Holds the root view, the same object as rootView; bind takes it by cast, not by id.
   */
  @NonNull
  public final FrameLayout FrameLayout1;

  @NonNull
  public final FrameLayout frmContainer;

  @NonNull
  public final ImageView imageBackGround;

  @NonNull
  public final ImageView imageNew;

  @NonNull
  public final BorderImageView itemIcon;

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView1;

  private CollageViewImageBgWidgetSelectitemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView DownloadImage, @NonNull FrameLayout FrameLayout1,
      @NonNull FrameLayout frmContainer, @NonNull ImageView imageBackGround,
      @NonNull ImageView imageNew, @NonNull BorderImageView itemIcon,
      @NonNull FrameLayout itemLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.DownloadImage = DownloadImage;
    this.FrameLayout1 = FrameLayout1;
    this.frmContainer = frmContainer;
    this.imageBackGround = imageBackGround;
    this.imageNew = imageNew;
    this.itemIcon = itemIcon;
    this.itemLayout = itemLayout;
    this.progressBar = progressBar;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageViewImageBgWidgetSelectitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageViewImageBgWidgetSelectitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the parent, if given, only supplies layout params;
    // the explicit addView below adds the root as the parent's last child when attachToParent is
    // true, and a null parent at that point fails with NullPointerException.
    View root = inflater.inflate(R.layout.collage_view_image_bg_widget_selectitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageViewImageBgWidgetSelectitemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Eight ids are checked in a fixed order from DownloadImage to textView1; if everything up to
    // imageNew is found but item_icon is not, the break leaves id at R.id.item_icon and the
    // exception names it.
    missingId: {
      id = R.id.DownloadImage;
      ImageView DownloadImage = rootView.findViewById(R.id.DownloadImage);
      if (DownloadImage == null) {
        break missingId;
      }

      // No lookup is needed here; the cast requires the layout's root to be a FrameLayout.
      FrameLayout FrameLayout1 = (FrameLayout) rootView;

      id = R.id.frm_container;
      FrameLayout frmContainer = rootView.findViewById(R.id.frm_container);
      if (frmContainer == null) {
        break missingId;
      }

      id = R.id.imageBackGround;
      ImageView imageBackGround = rootView.findViewById(R.id.imageBackGround);
      if (imageBackGround == null) {
        break missingId;
      }

      id = R.id.imageNew;
      ImageView imageNew = rootView.findViewById(R.id.imageNew);
      if (imageNew == null) {
        break missingId;
      }

      id = R.id.item_icon;
      BorderImageView itemIcon = rootView.findViewById(R.id.item_icon);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_layout;
      FrameLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(R.id.textView1);
      if (textView1 == null) {
        break missingId;
      }

      return new CollageViewImageBgWidgetSelectitemBinding((FrameLayout) rootView, DownloadImage,
          FrameLayout1, frmContainer, imageBackGround, imageNew, itemIcon, itemLayout, progressBar,
          textView1);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
