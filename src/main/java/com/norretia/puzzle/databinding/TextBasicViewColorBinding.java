/*
 * Binds the text_basic_view_color layout, a RelativeLayout root containing a ColorGalleryView, a
 * GridView and a LinearLayout. inflate creates the tree and passes it to bind. bind finds the
 * three children in order and builds the holder, or throws a NullPointerException naming the first
 * id not found.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.colors.ColorGalleryView;

public final class TextBasicViewColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.color_gallery_view; the layout must declare it as a ColorGalleryView or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ColorGalleryView colorGalleryView;

  /**
   * Found under R.id.color_grid.
   */
  @NonNull
  public final GridView colorGrid;

  @NonNull
  public final LinearLayout linearLayout1;

  private TextBasicViewColorBinding(@NonNull RelativeLayout rootView,
      @NonNull ColorGalleryView colorGalleryView, @NonNull GridView colorGrid,
      @NonNull LinearLayout linearLayout1) {
    this.rootView = rootView;
    this.colorGalleryView = colorGalleryView;
    this.colorGrid = colorGrid;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBasicViewColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBasicViewColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attaching is requested, addView does it on the
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.text_basic_view_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBasicViewColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so this is the id reported when every child is absent.
      id = R.id.color_gallery_view;
      ColorGalleryView colorGalleryView = rootView.findViewById(id);
      if (colorGalleryView == null) {
        break missingId;
      }

      id = R.id.color_grid;
      GridView colorGrid = rootView.findViewById(id);
      if (colorGrid == null) {
        break missingId;
      }

      // TextBasicViewBinding uses the same id name, but each bind searches only its own root's
      // tree.
      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // Reached once all three children exist; the root must be a RelativeLayout for this cast.
      return new TextBasicViewColorBinding((RelativeLayout) rootView, colorGalleryView, colorGrid,
          linearLayout1);
    }
    // For instance, a tree that holds the gallery but no color_grid stops at the second check and
    // reports color_grid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
