/*
 * Wraps the view_template_bg layout: a root RelativeLayout holding a RelativeLayout function area,
 * a WBHorizontalListView and a FrameLayout pager, all kept in final fields. Both inflate methods
 * finish in bind, which looks the three children up by id in order, throws on the first one
 * absent, and otherwise builds the instance.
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
import com.norretia.puzzle.bao_1.adapters.WBHorizontalListView;

public final class ViewTemplateBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgFunctionArea;

  /**
   * findViewById does no type check of its own, so a view of another class under R.id.bgList makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final WBHorizontalListView bgList;

  @NonNull
  public final FrameLayout layoutPager;

  private ViewTemplateBgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgFunctionArea, @NonNull WBHorizontalListView bgList,
      @NonNull FrameLayout layoutPager) {
    this.rootView = rootView;
    this.bgFunctionArea = bgFunctionArea;
    this.bgList = bgList;
    this.layoutPager = layoutPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_template_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateBgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run as bg_function_area, bgList, layout_pager; the first null breaks out with id
    // still holding that view's id, so the exception names it.
    missingId: {
      id = R.id.bg_function_area;
      RelativeLayout bgFunctionArea = rootView.findViewById(id);
      if (bgFunctionArea == null) {
        break missingId;
      }

      id = R.id.bgList;
      WBHorizontalListView bgList = rootView.findViewById(id);
      if (bgList == null) {
        break missingId;
      }

      id = R.id.layout_pager;
      FrameLayout layoutPager = rootView.findViewById(id);
      if (layoutPager == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ViewTemplateBgBinding((RelativeLayout) rootView, bgFunctionArea, bgList,
          layoutPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
