/*
 * Binds the nickname editing layout, wrapping its root LinearLayout, the nickname EditText and the
 * img_clear ImageView in one object. inflate creates the tree and hands its root to bind, which
 * looks up both children by ID. A missing view stops binding with a NullPointerException that
 * names it.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class UserNameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView imgClear;

  private UserNameActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etNickname,
      @NonNull ImageView imgClear) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.imgClear = imgClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the layout's own root; attaching, if
    // requested, happens through addView.
    View root = inflater.inflate(R.layout.user_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNameActivityBinding bind(@NonNull View rootView) {
    int id;
    // et_nickname is searched before img_clear; the first null breaks out with id still set to
    // that view's ID.
    missingId: {
      id = R.id.et_nickname;
      EditText etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new UserNameActivityBinding((LinearLayout) rootView, etNickname, imgClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
