/*
 * Binds the collage template layout to its root RelativeLayout, the bg_function_area
 * RelativeLayout, the layout_pager FrameLayout and the templateList RecyclerView. inflate creates
 * the tree and forwards its root to bind. bind finds the three children by ID and constructs the
 * binding only when none of them is missing, otherwise it throws a NullPointerException naming the
 * first absent view.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class ViewCollageTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgFunctionArea;

  @NonNull
  public final FrameLayout layoutPager;

  @NonNull
  public final RecyclerView templateList;

  private ViewCollageTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgFunctionArea, @NonNull FrameLayout layoutPager,
      @NonNull RecyclerView templateList) {
    this.rootView = rootView;
    this.bgFunctionArea = bgFunctionArea;
    this.layoutPager = layoutPager;
    this.templateList = templateList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_collage_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollageTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, leaving id set to the missing view's ID for the message
    // below.
    missingId: {
      id = R.id.bg_function_area;
      RelativeLayout bgFunctionArea = rootView.findViewById(id);
      if (bgFunctionArea == null) {
        break missingId;
      }

      id = R.id.layout_pager;
      FrameLayout layoutPager = rootView.findViewById(id);
      if (layoutPager == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the underscored IDs above; the name in the layout
      // must match it exactly.
      id = R.id.templateList;
      RecyclerView templateList = rootView.findViewById(id);
      if (templateList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewCollageTemplateBinding((RelativeLayout) rootView, bgFunctionArea, layoutPager,
          templateList);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
