/*
 * Gives typed access to the view_empty_image_2 layout, a FrameLayout root with one TextView.
 * inflate creates the tree, optionally adds it to a parent, and then calls bind. bind either
 * returns a binding or throws naming the missing ID.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class ViewEmptyImage2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNo;

  /**
   * Only bind calls this, after it has checked that tvNo is present.
   */
  private ViewEmptyImage2Binding(@NonNull FrameLayout rootView, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyImage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, so it can be cast in bind. The parent
    // is only used for layout params.
    View root = inflater.inflate(R.layout.view_empty_image_2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyImage2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // With a single lookup, a failure always reports tv_no, because id is never reassigned.
      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      // This throws ClassCastException unless the root is a FrameLayout.
      return new ViewEmptyImage2Binding((FrameLayout) rootView, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
