/*
 * Inflates or wraps a card layout and holds typed references to its image and its selection view,
 * so callers do not repeat ID lookups. Both inflate overloads end in bind, which finds each
 * required child by ID and either builds the holder or throws naming the absent ID. The
 * one-argument inflate returns a detached view, while the three-argument one can also add it to a
 * given parent.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class ItemPreviewTemplateHorBinding implements ViewBinding {
  /**
   * Card returned by getRoot; bind casts the passed view to CardView, so a root of any other type
   * fails with ClassCastException before a holder exists.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View selectedView;

  private ItemPreviewTemplateHorBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull View selectedView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewTemplateHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewTemplateHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when a parent is given: the parent only supplies layout parameters, and
    // attaching is done separately below so the returned root is always the inflated layout, not
    // the parent. With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_preview_template_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewTemplateHorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.selectedView;
      View selectedView = rootView.findViewById(id);
      if (selectedView == null) {
        break missingId;
      }

      return new ItemPreviewTemplateHorBinding((CardView) rootView, imageView, selectedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
