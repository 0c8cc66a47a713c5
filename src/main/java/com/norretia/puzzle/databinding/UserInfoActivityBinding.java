/*
 * Binds the user info layout to typed references for its eleven views, so callers reach each one
 * without repeated lookups. Callers either call inflate, which builds the view tree and passes its
 * root to bind, or pass an already inflated root straight to bind. bind resolves every required
 * view by ID and builds the binding only when all of them are found. Otherwise it throws, naming
 * the first view it could not find. Every field is final and is set once in the private
 * constructor.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserInfoActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPwd;

  private UserInfoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgUserHead, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llNickname, @NonNull LinearLayout llPhone,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvCancel, @NonNull TextView tvId,
      @NonNull TextView tvLogout, @NonNull TextView tvNickname, @NonNull TextView tvPhone,
      @NonNull TextView tvPwd) {
    this.rootView = rootView;
    this.imgUserHead = imgUserHead;
    this.llHead = llHead;
    this.llNickname = llNickname;
    this.llPhone = llPhone;
    this.rlContent = rlContent;
    this.tvCancel = tvCancel;
    this.tvId = tvId;
    this.tvLogout = tvLogout;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvPwd = tvPwd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root.
    // attachToRoot stays false so the inflater returns the layout's own root, not the parent; any
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.user_info_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoActivityBinding bind(@NonNull View rootView) {
    // Holds the ID being searched. When a lookup fails, the break leaves it set to that view's ID,
    // which the code after the block reports.
    int id;
    // Each lookup leaves this labeled block on its first null result, so later views are not
    // searched and the constructor runs only when every required view exists.
    missingId: {
      id = R.id.img_user_head;
      CircleImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = rootView.findViewById(id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      // The content layout is the root itself, so it needs no lookup and cannot be missing; the
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = rootView.findViewById(id);
      if (tvPwd == null) {
        break missingId;
      }

      return new UserInfoActivityBinding((RelativeLayout) rootView, imgUserHead, llHead, llNickname,
          llPhone, rlContent, tvCancel, tvId, tvLogout, tvNickname, tvPhone, tvPwd);
    }
    // The message carries the full resource name, e.g. "com.norretia.puzzle:id/tv_pwd".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv_id fails here after the first five lookups succeed, and
    // tv_pwd and the other later views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
