package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CircleImageView imgHead;

  /**
   * Same object as rootView, exposed under a second name; it is not found by ID.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvImgWeb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivateAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private so that only bind, after all lookups have succeeded, can build an instance.
   */
  private MyActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView imgClose, @NonNull CircleImageView imgHead,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llHead, @NonNull LinearLayout llVip,
      @NonNull TextView tvAppVersion, @NonNull TextView tvFeedback, @NonNull TextView tvImg,
      @NonNull TextView tvImgWeb, @NonNull TextView tvName, @NonNull TextView tvPrivateAgreement,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.container = container;
    this.imgClose = imgClose;
    this.imgHead = imgHead;
    this.llContent = llContent;
    this.llHead = llHead;
    this.llVip = llVip;
    this.tvAppVersion = tvAppVersion;
    this.tvFeedback = tvFeedback;
    this.tvImg = tvImg;
    this.tvImgWeb = tvImgWeb;
    this.tvName = tvName;
    this.tvPrivateAgreement = tvPrivateAgreement;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching is done below and requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookup order is container, img_close, img_head, ll_head, ll_vip, tv_app_version,
    // tv_feedback, tv_img, tv_img_web, tv_name, tv_private_agreement, tv_user_agreement; for
    // example, if both tv_img and tv_name are missing, only tv_img is named.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      // Placed between lookups but does not change id, so a later failure still reports the ID
      // that failed; this cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = rootView.findViewById(id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_img_web;
      TextView tvImgWeb = rootView.findViewById(id);
      if (tvImgWeb == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_private_agreement;
      TextView tvPrivateAgreement = rootView.findViewById(id);
      if (tvPrivateAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // rootView and llContent are passed as the same object, so getRoot and llContent return one
      // view.
      return new MyActivityBinding((LinearLayout) rootView, container, imgClose, imgHead,
          llContent, llHead, llVip, tvAppVersion, tvFeedback, tvImg, tvImgWeb, tvName,
          tvPrivateAgreement, tvUserAgreement);
    }
    // id holds the last ID assigned, which is the failed lookup, and getResourceName converts it
    // to a "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
