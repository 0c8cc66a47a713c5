/*
 * Binds the comment_upload_activity layout, a LinearLayout root with one ImageView and four
 * TextViews, to public fields. Either inflate overload produces the root and calls bind. bind
 * checks the children in the order img_pic, tv_info_1, tv_info_2, tv_send, tv_to_app_store and
 * stops at the first one that is absent. The private constructor runs only when all five are
 * present, so every field is non-null on a returned binding.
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

public final class CommentUploadActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvToAppStore;

  /**
   * Private, so an instance can come only from bind, directly or through inflate.
   */
  private CommentUploadActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPic,
      @NonNull TextView tvInfo1, @NonNull TextView tvInfo2, @NonNull TextView tvSend,
      @NonNull TextView tvToAppStore) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvSend = tvSend;
    this.tvToAppStore = tvToAppStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentUploadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_upload_activity, parent, false);
    // Requires a non-null parent when attachToParent is true. The root is attached before bind
    // validates it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentUploadActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_pic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      // If both tv_info_2 and tv_send are missing, the block exits at tv_info_2 with id set to it.
      // Only the first gap in this order is reported.
      id = R.id.tv_info_1;
      TextView tvInfo1 = rootView.findViewById(id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info_2;
      TextView tvInfo2 = rootView.findViewById(id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_to_app_store;
      TextView tvToAppStore = rootView.findViewById(id);
      if (tvToAppStore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though all five
      // children were found.
      return new CommentUploadActivityBinding((LinearLayout) rootView, imgPic, tvInfo1, tvInfo2,
          tvSend, tvToAppStore);
    }
    // getResourceName throws Resources.NotFoundException instead of returning a name if the id
    // matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
