/*
 * Binds the collage_lib_collage_view_filter layout: a RelativeLayout root plus four named children
 * held in public final fields. inflate creates the tree without attaching it and passes the root
 * to bind, which looks up each child by id and returns a binding only when all four are present.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.LibCollage.LibCollageViewSelectorFilter;

public final class CollageLibCollageViewFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final RelativeLayout filterFunctionLayout;

  @NonNull
  public final FrameLayout layoutFilterContainer;

  /**
   * The only custom view type in this binding; a view with this id but another type makes bind
   * fail with ClassCastException.
   */
  @NonNull
  public final LibCollageViewSelectorFilter viewSelectorFilter;

  private CollageLibCollageViewFilterBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bg,
      @NonNull RelativeLayout filterFunctionLayout,
      @NonNull FrameLayout layoutFilterContainer,
      @NonNull LibCollageViewSelectorFilter viewSelectorFilter) {
    this.rootView = rootView;
    this.bg = bg;
    this.filterFunctionLayout = filterFunctionLayout;
    this.layoutFilterContainer = layoutFilterContainer;
    this.viewSelectorFilter = viewSelectorFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageLibCollageViewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static CollageLibCollageViewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.collage_lib_collage_view_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageLibCollageViewFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break leaves the missing one in id and skips the
    // return.
    missingId: {
      id = R.id.bg;
      FrameLayout bg = rootView.findViewById(R.id.bg);
      if (bg == null) {
        break missingId;
      }

      id = R.id.filter_function_layout;
      RelativeLayout filterFunctionLayout = rootView.findViewById(R.id.filter_function_layout);
      if (filterFunctionLayout == null) {
        break missingId;
      }

      id = R.id.layout_filter_container;
      FrameLayout layoutFilterContainer = rootView.findViewById(R.id.layout_filter_container);
      if (layoutFilterContainer == null) {
        break missingId;
      }

      id = R.id.viewSelectorFilter;
      LibCollageViewSelectorFilter viewSelectorFilter = rootView.findViewById(R.id.viewSelectorFilter);
      if (viewSelectorFilter == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a RelativeLayout fails here
      // and not as a missing id.
      return new CollageLibCollageViewFilterBinding((RelativeLayout) rootView, bg,
          filterFunctionLayout, layoutFilterContainer, viewSelectorFilter);
    }
    // Turns the first missing id into its resource name so the NullPointerException names the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
