/*
 * Inflates the square_view_size_common layout and binds its RelativeLayout root to eight child
 * views looked up by id. Those children are a horizontal scroll view, a function-area
 * RelativeLayout, a toolbar LinearLayout, an IgnoreRecycleImageView and four FrameLayouts. bind
 * runs the lookups in a fixed order and stops at the first one that fails, then throws a
 * NullPointerException carrying that view's resource name. Only a fully resolved set of views
 * reaches the private constructor.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.imageproc.IgnoreRecycleImageView;

public final class SquareViewSizeCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the bottom_scroll_view id. Like every other public field here, it is a descendant
   * of the root and never the root itself.
   */
  @NonNull
  public final HorizontalScrollView bottomScrollView;

  @NonNull
  public final RelativeLayout commonFunctionArea;

  @NonNull
  public final LinearLayout commonToolbarContainer;

  /**
   * Declared as the IgnoreRecycleImageView subclass, so the view with the img_shadow id must be
   * that type for the assignment to succeed.
   */
  @NonNull
  public final IgnoreRecycleImageView imgShadow;

  @NonNull
  public final FrameLayout itemGradient;

  @NonNull
  public final FrameLayout itemReset;

  @NonNull
  public final FrameLayout itemShadow;

  @NonNull
  public final FrameLayout layoutPager;

  private SquareViewSizeCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView bottomScrollView,
      @NonNull RelativeLayout commonFunctionArea,
      @NonNull LinearLayout commonToolbarContainer,
      @NonNull IgnoreRecycleImageView imgShadow, @NonNull FrameLayout itemGradient,
      @NonNull FrameLayout itemReset, @NonNull FrameLayout itemShadow,
      @NonNull FrameLayout layoutPager) {
    this.rootView = rootView;
    this.bottomScrollView = bottomScrollView;
    this.commonFunctionArea = commonFunctionArea;
    this.commonToolbarContainer = commonToolbarContainer;
    this.imgShadow = imgShadow;
    this.itemGradient = itemGradient;
    this.itemReset = itemReset;
    this.itemShadow = itemShadow;
    this.layoutPager = layoutPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareViewSizeCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareViewSizeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is what bind receives. Attaching is done
    // by hand when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.square_view_size_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareViewSizeCommonBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in this order: bottom_scroll_view, common_function_area,
    // common_toolbar_container, img_shadow, item_gradient, item_reset, item_shadow, layout_pager.
    // Each assigns id first, so if item_reset is the only one missing, the first five succeed and
    // the error names item_reset.
    missingId: {
      id = R.id.bottom_scroll_view;
      HorizontalScrollView bottomScrollView = rootView.findViewById(R.id.bottom_scroll_view);
      if (bottomScrollView == null) {
        break missingId;
      }

      id = R.id.common_function_area;
      RelativeLayout commonFunctionArea = rootView.findViewById(R.id.common_function_area);
      if (commonFunctionArea == null) {
        break missingId;
      }

      id = R.id.common_toolbar_container;
      LinearLayout commonToolbarContainer = rootView.findViewById(R.id.common_toolbar_container);
      if (commonToolbarContainer == null) {
        break missingId;
      }

      id = R.id.img_shadow;
      // findViewById returns a generic type that is assigned to IgnoreRecycleImageView. If a view
      // with this id exists but is of another class, the result is a ClassCastException rather
      // than the missing-view error.
      IgnoreRecycleImageView imgShadow = rootView.findViewById(R.id.img_shadow);
      if (imgShadow == null) {
        break missingId;
      }

      id = R.id.item_gradient;
      FrameLayout itemGradient = rootView.findViewById(R.id.item_gradient);
      if (itemGradient == null) {
        break missingId;
      }

      id = R.id.item_reset;
      FrameLayout itemReset = rootView.findViewById(R.id.item_reset);
      if (itemReset == null) {
        break missingId;
      }

      id = R.id.item_shadow;
      FrameLayout itemShadow = rootView.findViewById(R.id.item_shadow);
      if (itemShadow == null) {
        break missingId;
      }

      id = R.id.layout_pager;
      FrameLayout layoutPager = rootView.findViewById(R.id.layout_pager);
      if (layoutPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all eight children have been found.
      return new SquareViewSizeCommonBinding((RelativeLayout) rootView, bottomScrollView,
          commonFunctionArea, commonToolbarContainer, imgShadow, itemGradient, itemReset,
          itemShadow, layoutPager);
    }
    // Reached only through a break, with id still set by the step that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
