/*
 * Holds typed references to the image_type_activity layout under a LinearLayout root: a
 * FrameLayout container, two RecyclerViews and two TextViews. Callers get it through inflate, or
 * by passing an existing view to bind. bind looks up the five views in a fixed order and throws
 * for the first missing one, so every field of a returned holder is set.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class ImageTypeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerViewCutout;

  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final TextView tvCutout;

  @NonNull
  public final TextView tvImg;

  private ImageTypeActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull RecyclerView recyclerViewCutout, @NonNull RecyclerView recyclerViewImg,
      @NonNull TextView tvCutout, @NonNull TextView tvImg) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerViewCutout = recyclerViewCutout;
    this.recyclerViewImg = recyclerViewImg;
    this.tvCutout = tvCutout;
    this.tvImg = tvImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes give no layout params until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false makes the inflater return the new root, which bind needs,
    // while still using the parent for layout params.
    View root = inflater.inflate(R.layout.image_type_activity, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTypeActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // For example, if recycler_view_img is absent, container and recycler_view_cutout are found.
    // id then holds R.id.recycler_view_img, and the message names it.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recycler_view_cutout;
      RecyclerView recyclerViewCutout = rootView.findViewById(id);
      if (recyclerViewCutout == null) {
        break missingId;
      }

      id = R.id.recycler_view_img;
      RecyclerView recyclerViewImg = rootView.findViewById(id);
      if (recyclerViewImg == null) {
        break missingId;
      }

      id = R.id.tv_cutout;
      TextView tvCutout = rootView.findViewById(id);
      if (tvCutout == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = rootView.findViewById(id);
      if (tvImg == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ImageTypeActivityBinding((LinearLayout) rootView, container, recyclerViewCutout,
          recyclerViewImg, tvCutout, tvImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
