/*
 * Binds the custom_popup layout, a LinearLayout root with two TextViews, rateTxt and shareTxt.
 * bind finds both by id, rateTxt first, and throws a NullPointerException with the resource name
 * of the first one missing. inflate creates the root and delegates to bind.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class CustomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rateTxt;

  @NonNull
  public final TextView shareTxt;

  private CustomPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView rateTxt,
      @NonNull TextView shareTxt) {
    this.rootView = rootView;
    this.rateTxt = rateTxt;
    this.shareTxt = shareTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_popup, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The popup root is added before
      // bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rateTxt;
      TextView rateTxt = rootView.findViewById(id);
      if (rateTxt == null) {
        break missingId;
      }

      // Reached only after rateTxt was found, so if both views are missing the message names
      // rateTxt.
      id = R.id.shareTxt;
      TextView shareTxt = rootView.findViewById(id);
      if (shareTxt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new CustomPopupBinding((LinearLayout) rootView, rateTxt, shareTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
