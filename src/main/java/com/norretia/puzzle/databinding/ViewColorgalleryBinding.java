/*
 * Binds the color gallery layout, holding its root FrameLayout, a Gallery widget and a
 * GalleryPointerView from the same layout. inflate builds the tree and passes the root to bind,
 * which resolves both children by ID. If either view is absent, binding fails with a
 * NullPointerException naming it.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Gallery;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.gradient.GalleryPointerView;

public final class ViewColorgalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Gallery gallery;

  @NonNull
  public final GalleryPointerView pointer;

  private ViewColorgalleryBinding(@NonNull FrameLayout rootView, @NonNull Gallery gallery,
      @NonNull GalleryPointerView pointer) {
    this.rootView = rootView;
    this.gallery = gallery;
    this.pointer = pointer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColorgalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewColorgalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_colorgallery, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewColorgalleryBinding bind(@NonNull View rootView) {
    int id;
    // gallery is searched before pointer; if gallery is missing, pointer is never searched and the
    // error names gallery.
    missingId: {
      id = R.id.gallery;
      Gallery gallery = rootView.findViewById(id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.pointer;
      GalleryPointerView pointer = rootView.findViewById(id);
      if (pointer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewColorgalleryBinding((FrameLayout) rootView, gallery, pointer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
