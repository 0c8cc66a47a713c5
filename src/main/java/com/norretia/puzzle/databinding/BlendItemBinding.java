/*
 * Wraps the blend_item layout, a FrameLayout holding one ImageView with ID imageView_filter.
 * inflate creates the view tree and passes it to bind. bind can also be used on a view tree
 * inflated elsewhere.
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

public final class BlendItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewFilter;

  private BlendItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageViewFilter) {
    this.rootView = rootView;
    this.imageViewFilter = imageViewFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlendItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView_filter;
      // findViewById searches rootView and its descendants. A null result means the layout lacks
      // this ID, and control jumps past the return to the error path.
      ImageView imageViewFilter = (ImageView) rootView.findViewById(id);
      if (imageViewFilter == null) {
        break missingId;
      }

      // The root is cast only after the child is found. A missing child is therefore reported
      // before a wrong root type could raise ClassCastException.
      return new BlendItemBinding((FrameLayout) rootView, imageViewFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
