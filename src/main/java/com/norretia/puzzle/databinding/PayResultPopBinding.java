/*
 * Wraps the pay_result_pop layout, a LinearLayout root with two TextViews held as tvFinish and
 * tvUnfinish. Each inflate overload delegates to bind, which finds both views or throws a
 * NullPointerException carrying the resource name of the first one it could not find.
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

public final class PayResultPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvUnfinish;

  private PayResultPopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFinish,
      @NonNull TextView tvUnfinish) {
    this.rootView = rootView;
    this.tvFinish = tvFinish;
    this.tvUnfinish = tvUnfinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached from any container; the caller adds getRoot() wherever it
    // is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_result_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultPopBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // tv_finish is checked before tv_unfinish, so if both are absent only tv_finish is reported.
    missingId: {
      id = R.id.tv_finish;
      TextView tvFinish = (TextView) rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_unfinish;
      TextView tvUnfinish = (TextView) rootView.findViewById(id);
      if (tvUnfinish == null) {
        break missingId;
      }

      return new PayResultPopBinding((LinearLayout) rootView, tvFinish, tvUnfinish);
    }
    // Runs only after a break, never after the return inside the block, so id holds the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
