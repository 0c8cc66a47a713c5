/*
 * Wraps the view_template_imgbg layout, holding its root RelativeLayout and five children in final
 * fields: two RelativeLayouts, an ImageView, a WBHorizontalListView and a FrameLayout. Every path
 * to an instance goes through bind, either directly or by way of either inflate method. bind looks
 * the children up by id in field order, throws on the first one it cannot find, and otherwise
 * passes them all to the private constructor.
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

public final class ViewTemplateImgbgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgFunctionArea;

  @NonNull
  public final ImageView imageAd;

  @NonNull
  public final WBHorizontalListView imgbgList;

  /**
   * Unlike layout_pager in the bg and colorbg bindings, this one is a RelativeLayout; the lookup
   * in bind is typed to match, so a FrameLayout under this id would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutPager;

  @NonNull
  public final FrameLayout lyBack;

  private ViewTemplateImgbgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgFunctionArea, @NonNull ImageView imageAd,
      @NonNull WBHorizontalListView imgbgList, @NonNull RelativeLayout layoutPager,
      @NonNull FrameLayout lyBack) {
    this.rootView = rootView;
    this.bgFunctionArea = bgFunctionArea;
    this.imageAd = imageAd;
    this.imgbgList = imgbgList;
    this.layoutPager = layoutPager;
    this.lyBack = lyBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateImgbgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root has no parent-derived layout
    // params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateImgbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout params, and addView below does the attaching; a
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_template_imgbg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateImgbgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Order is bg_function_area, image_ad, imgbgList, layout_pager, ly_back; for example a missing
    // imgbgList breaks out with id at R.id.imgbgList, so the last two lookups never run.
    missingId: {
      id = R.id.bg_function_area;
      RelativeLayout bgFunctionArea = rootView.findViewById(id);
      if (bgFunctionArea == null) {
        break missingId;
      }

      id = R.id.image_ad;
      ImageView imageAd = rootView.findViewById(id);
      if (imageAd == null) {
        break missingId;
      }

      id = R.id.imgbgList;
      WBHorizontalListView imgbgList = rootView.findViewById(id);
      if (imgbgList == null) {
        break missingId;
      }

      id = R.id.layout_pager;
      RelativeLayout layoutPager = rootView.findViewById(id);
      if (layoutPager == null) {
        break missingId;
      }

      id = R.id.ly_back;
      FrameLayout lyBack = rootView.findViewById(id);
      if (lyBack == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ViewTemplateImgbgBinding((RelativeLayout) rootView, bgFunctionArea, imageAd,
          imgbgList, layoutPager, lyBack);
    }
    // Reached only by a break, so the resource name always belongs to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
