/*
 * Inflates the single_image_grid_fragment layout, whose root is a GridView, and exposes that root
 * both through getRoot and through the gridView field. No child lookup is done, so bind fails only
 * on a null root or one that is not a GridView.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class SingleImageGridFragmentBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  /**
   * The same object as the root; bind casts rootView once for each field.
   */
  @NonNull
  public final GridView gridView;

  private SingleImageGridFragmentBinding(@NonNull GridView rootView, @NonNull GridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleImageGridFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleImageGridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the GridView root itself. A true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.single_image_grid_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleImageGridFragmentBinding bind(@NonNull View rootView) {
    // An explicit null check that throws with the message "rootView", before the cast would run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a GridView throws ClassCastException here.
    GridView gridView = (GridView) rootView;

    return new SingleImageGridFragmentBinding((GridView) rootView, gridView);
  }
}
