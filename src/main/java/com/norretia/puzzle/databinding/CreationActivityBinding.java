/*
 * Binds the creation_activity layout, a RelativeLayout root containing a GridView and three
 * RelativeLayout children, to typed fields. bind looks up gv_creation, mobile_ad_banner,
 * rl_tb_custom and view_ad_rl in that order. It throws a NullPointerException naming the first id
 * that findViewById cannot find. inflate creates the view and delegates to bind, and bind can also
 * be called directly on a view that is already inflated.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class CreationActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gvCreation;

  @NonNull
  public final RelativeLayout mobileAdBanner;

  @NonNull
  public final RelativeLayout rlTbCustom;

  @NonNull
  public final RelativeLayout viewAdRl;

  private CreationActivityBinding(@NonNull RelativeLayout rootView, @NonNull GridView gvCreation,
      @NonNull RelativeLayout mobileAdBanner, @NonNull RelativeLayout rlTbCustom,
      @NonNull RelativeLayout viewAdRl) {
    this.rootView = rootView;
    this.gvCreation = gvCreation;
    this.mobileAdBanner = mobileAdBanner;
    this.rlTbCustom = rlTbCustom;
    this.viewAdRl = viewAdRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.creation_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The view is added before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreationActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gv_creation;
      GridView gvCreation = rootView.findViewById(id);
      if (gvCreation == null) {
        break missingId;
      }

      id = R.id.mobile_ad_banner;
      // The declared type must match the layout's view class. A view with this id but of another
      // class fails with ClassCastException at this assignment, not at the null check.
      RelativeLayout mobileAdBanner = rootView.findViewById(id);
      if (mobileAdBanner == null) {
        break missingId;
      }

      id = R.id.rl_tb_custom;
      RelativeLayout rlTbCustom = rootView.findViewById(id);
      if (rlTbCustom == null) {
        break missingId;
      }

      id = R.id.view_ad_rl;
      RelativeLayout viewAdRl = rootView.findViewById(id);
      if (viewAdRl == null) {
        break missingId;
      }

      // Reached only after all four children were found. The root cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new CreationActivityBinding((RelativeLayout) rootView, gvCreation, mobileAdBanner,
          rlTbCustom, viewAdRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
