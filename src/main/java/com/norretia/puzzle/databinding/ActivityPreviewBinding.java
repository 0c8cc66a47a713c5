/*
 * Wraps the view tree of the activity_preview layout and exposes seven id-tagged children as typed
 * final fields. A caller either inflates the layout through one of the two inflate overloads or
 * passes an existing tree to bind. Both routes end in bind, which looks up every child, checks
 * that none is missing, and only then builds the binding, so a returned instance never holds a
 * null field.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class ActivityPreviewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts it to RelativeLayout, so a root of any
   * other type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView img;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final TextView share;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivityPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout container, @NonNull TextView delete, @NonNull TextView img,
      @NonNull ImageView mainImg, @NonNull TextView share, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.delete = delete;
    this.img = img;
    this.mainImg = mainImg;
    this.share = share;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from the parent without
    // attaching. Attaching happens separately below, so the inflated root, not the parent, is what
    // gets bound. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id naming the
    // first view that was not found. For example, if delete is absent, the lookups stop there and
    // the exception names R.id.delete.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.img;
      TextView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mainImg;
      ImageView mainImg = rootView.findViewById(id);
      if (mainImg == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPreviewBinding((RelativeLayout) rootView, back, container, delete, img,
          mainImg, share, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
