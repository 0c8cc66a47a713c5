/*
 * Inflates the splash_activity layout and binds its FrameLayout root to an ad container
 * FrameLayout, an ImageView and a TextView found by id. bind checks the three children in a fixed
 * order, throws a NullPointerException naming the first that is missing, and builds the binding
 * only when all are present.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by the fl_ad_content id. It is a child, not the root returned by getRoot.
   */
  @NonNull
  public final FrameLayout flAdContent;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final TextView skipView;

  private SplashActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAdContent,
      @NonNull ImageView imgAd, @NonNull TextView skipView) {
    this.rootView = rootView;
    this.flAdContent = flAdContent;
    this.imgAd = imgAd;
    this.skipView = skipView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the root is added afterwards, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    int id;
    // The order is fl_ad_content, img_ad, skip_view. Because id is assigned before each lookup, a
    // break leaves it on the view that was not found.
    missingId: {
      id = R.id.fl_ad_content;
      FrameLayout flAdContent = rootView.findViewById(R.id.fl_ad_content);
      if (flAdContent == null) {
        break missingId;
      }

      id = R.id.img_ad;
      ImageView imgAd = rootView.findViewById(R.id.img_ad);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.skip_view;
      TextView skipView = rootView.findViewById(R.id.skip_view);
      if (skipView == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed.
      return new SplashActivityBinding((FrameLayout) rootView, flAdContent, imgAd, skipView);
    }
    // Reached only by a break from the block above, so id holds the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
