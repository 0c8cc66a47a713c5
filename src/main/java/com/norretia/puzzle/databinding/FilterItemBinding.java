/*
 * Binds the filter_item layout, holding its FrameLayout root, the effectName label and the
 * imageViewFilter image. inflate builds the tree and passes it to bind, which looks up both views
 * and calls the private constructor only when each is found, throwing otherwise.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

/**
 * A view binding class for the layout {@code filter_item.xml}.
 */
public final class FilterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView effectName;

  @NonNull
  public final ImageView imageViewFilter;

  private FilterItemBinding(@NonNull FrameLayout rootView, @NonNull TextView effectName,
      @NonNull ImageView imageViewFilter) {
    this.rootView = rootView;
    this.effectName = effectName;
    this.imageViewFilter = imageViewFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while refusing to attach lets the root take layout parameters from it;
    // attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.effect_name;
      TextView effectName = (TextView) rootView.findViewById(id);
      if (effectName == null) {
        break missingId;
      }

      id = R.id.imageView_filter;
      ImageView imageViewFilter = (ImageView) rootView.findViewById(id);
      if (imageViewFilter == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups pass, so a root of another type
      // throws ClassCastException here rather than a missing-view error.
      return new FilterItemBinding((FrameLayout) rootView, effectName, imageViewFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
