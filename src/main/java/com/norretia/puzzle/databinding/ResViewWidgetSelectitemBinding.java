/*
 * Inflates the res_view_widget_selectitem layout and holds typed references to its root and nine
 * views found by id inside it. Callers either inflate through one of the two inflate overloads or
 * pass an already inflated root to bind, and both paths end in bind. bind looks the views up in a
 * fixed order and builds the object only when every one of them is found. The first view that is
 * missing stops the lookup and is reported through a NullPointerException that names its resource.
 * The root doubles as FrameLayout1, so both getRoot and that field return the same object.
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

public final class ResViewWidgetSelectitemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object that it also stores in FrameLayout1.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root view itself, cast to FrameLayout, not a child found by id, so it and getRoot
   * always refer to one view.
   */
  @NonNull
  public final FrameLayout FrameLayout1;

  /**
   * Child looked up by the frm_container id, which is separate from the root stored in
   * FrameLayout1.
   */
  @NonNull
  public final FrameLayout frmContainer;

  @NonNull
  public final ImageView imageBackGround;

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final ImageView imageNew;

  @NonNull
  public final ImageView imgItemSelect;

  @NonNull
  public final BorderImageView itemIcon;

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView1;

  /**
   * Private, so bind is the only way in, and bind calls this only after every lookup has returned
   * a non-null view.
   */
  private ResViewWidgetSelectitemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layout, @NonNull FrameLayout frmContainer,
      @NonNull ImageView imageBackGround, @NonNull ImageView imageDownload,
      @NonNull ImageView imageNew, @NonNull ImageView imgItemSelect,
      @NonNull BorderImageView itemIcon, @NonNull FrameLayout itemLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.FrameLayout1 = layout;
    this.frmContainer = frmContainer;
    this.imageBackGround = imageBackGround;
    this.imageDownload = imageDownload;
    this.imageNew = imageNew;
    this.imgItemSelect = imgItemSelect;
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
  public static ResViewWidgetSelectitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResViewWidgetSelectitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachToRoot false, and the parent serves only to build layout
    // params. Attaching happens by hand below, which lets bind receive the inflated root rather
    // than the parent. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.res_view_widget_selectitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResViewWidgetSelectitemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view. For
    // example, if imageDownload is absent, the frm_container and imageBackGround lookups succeed
    // and the error names imageDownload.
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException ahead of any missing-id check. This local becomes the FrameLayout1
      // field, not the frmContainer field.
      FrameLayout frmContainer = (FrameLayout) rootView;

      id = R.id.frm_container;
      // findViewById searches the root and all its descendants, so the view may sit at any depth.
      // The root itself also matches if it carries this id.
      FrameLayout frmContainer1 = rootView.findViewById(R.id.frm_container);
      if (frmContainer1 == null) {
        break missingId;
      }

      id = R.id.imageBackGround;
      ImageView imageBackGround = rootView.findViewById(R.id.imageBackGround);
      if (imageBackGround == null) {
        break missingId;
      }

      id = R.id.imageDownload;
      ImageView imageDownload = rootView.findViewById(R.id.imageDownload);
      if (imageDownload == null) {
        break missingId;
      }

      id = R.id.imageNew;
      ImageView imageNew = rootView.findViewById(R.id.imageNew);
      if (imageNew == null) {
        break missingId;
      }

      id = R.id.imgItemSelect;
      ImageView imgItemSelect = rootView.findViewById(R.id.imgItemSelect);
      if (imgItemSelect == null) {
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

      // Argument order matters: the root-cast local named frmContainer fills FrameLayout1, and
      // frmContainer1 fills the frmContainer field.
      return new ResViewWidgetSelectitemBinding((FrameLayout) rootView, frmContainer,
          frmContainer1, imageBackGround, imageDownload, imageNew, imgItemSelect, itemIcon,
          itemLayout, progressBar, textView1);
    }
    // Reached only by a break. getResourceName returns the full package:type/entry name for the id
    // recorded by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
