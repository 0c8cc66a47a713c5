/*
 * Gives callers typed, non-null handles to the four image views of the direction_pop layout and
 * its LinearLayout root. Both inflate overloads build the tree and pass it to bind, which finds
 * every child by id before calling the private constructor, so no instance exists with a view
 * missing.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

/**
 * A view binding class for the layout {@code direction_pop.xml}.
 */
public final class DirectionPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgHorizontal;

  @NonNull
  public final ImageView imgSure;

  @NonNull
  public final ImageView imgVertical;

  private DirectionPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCancel,
      @NonNull ImageView imgHorizontal, @NonNull ImageView imgSure,
      @NonNull ImageView imgVertical) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgHorizontal = imgHorizontal;
    this.imgSure = imgSure;
    this.imgVertical = imgVertical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the parent only supplies layout parameters, and
    // attaching is done below, where a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.direction_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectionPopBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in this
    // order: if img_horizontal is absent, the error names it and img_sure is never searched.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_horizontal;
      ImageView imgHorizontal = (ImageView) rootView.findViewById(id);
      if (imgHorizontal == null) {
        break missingId;
      }

      id = R.id.img_sure;
      ImageView imgSure = (ImageView) rootView.findViewById(id);
      if (imgSure == null) {
        break missingId;
      }

      id = R.id.img_vertical;
      ImageView imgVertical = (ImageView) rootView.findViewById(id);
      if (imgVertical == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new DirectionPopBinding((LinearLayout) rootView, imgCancel, imgHorizontal, imgSure,
          imgVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
