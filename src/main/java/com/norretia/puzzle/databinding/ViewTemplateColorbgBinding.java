/*
 * Wraps the view_template_colorbg layout, holding its root RelativeLayout and five children in
 * final fields: a RelativeLayout function area, a WBHorizontalListView, an ImageView and two
 * FrameLayouts. Instances come only from bind, which is reached directly or through either inflate
 * method. bind looks the children up in field order and throws NullPointerException naming the
 * first one it cannot find.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.adapters.WBHorizontalListView;

public final class ViewTemplateColorbgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgFunctionArea;

  @NonNull
  public final WBHorizontalListView colorbgList;

  @NonNull
  public final ImageView imageAd;

  @NonNull
  public final FrameLayout layoutPager;

  @NonNull
  public final FrameLayout lyBack;

  private ViewTemplateColorbgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgFunctionArea, @NonNull WBHorizontalListView colorbgList,
      @NonNull ImageView imageAd, @NonNull FrameLayout layoutPager, @NonNull FrameLayout lyBack) {
    this.rootView = rootView;
    this.bgFunctionArea = bgFunctionArea;
    this.colorbgList = colorbgList;
    this.imageAd = imageAd;
    this.layoutPager = layoutPager;
    this.lyBack = lyBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateColorbgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no parent-derived layout params and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateColorbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params that suit it; attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_template_colorbg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateColorbgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Example: if image_ad is missing, the break leaves id at R.id.image_ad, so layout_pager and
    // ly_back are never looked up and the exception names image_ad.
    missingId: {
      id = R.id.bg_function_area;
      RelativeLayout bgFunctionArea = rootView.findViewById(id);
      if (bgFunctionArea == null) {
        break missingId;
      }

      id = R.id.colorbgList;
      WBHorizontalListView colorbgList = rootView.findViewById(id);
      if (colorbgList == null) {
        break missingId;
      }

      id = R.id.image_ad;
      ImageView imageAd = rootView.findViewById(id);
      if (imageAd == null) {
        break missingId;
      }

      id = R.id.layout_pager;
      FrameLayout layoutPager = rootView.findViewById(id);
      if (layoutPager == null) {
        break missingId;
      }

      id = R.id.ly_back;
      FrameLayout lyBack = rootView.findViewById(id);
      if (lyBack == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise,
      // even after all five children were found.
      return new ViewTemplateColorbgBinding((RelativeLayout) rootView, bgFunctionArea, colorbgList,
          imageAd, layoutPager, lyBack);
    }
    // Only a break reaches this line, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
