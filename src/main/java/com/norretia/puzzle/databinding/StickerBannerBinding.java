/*
 * Inflates the sticker_banner layout and binds its LinearLayout root to a Banner, a VIP ImageView
 * and a name TextView found by id. bind requires all three, throws a NullPointerException naming
 * the first one that is missing, and otherwise returns a binding that holds the root and those
 * views.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;
import com.to.aboomy.banner.Banner;

public final class StickerBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Banner child found by the banner id, typed as that library class.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final TextView tvName;

  private StickerBannerBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imgVip, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgVip = imgVip;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only affects the layout params; the root is added to it afterwards, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sticker_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerBannerBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order banner, img_vip, tv_name, with id set before each one, so the
    // exception names the earliest missing view.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = rootView.findViewById(R.id.img_vip);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after every lookup has succeeded.
      return new StickerBannerBinding((LinearLayout) rootView, banner, imgVip, tvName);
    }
    // id still holds the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
