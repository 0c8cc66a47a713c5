/*
 * Binds the view_progress layout, a RelativeLayout root with a ProgressBar and a TextView, to
 * typed fields. The inflate overloads create the tree and delegate to bind. bind checks
 * iv_loading_progress first and then progressTextView, and throws naming whichever is missing
 * first. If both are absent, only iv_loading_progress is reported, because the block exits at the
 * first failure.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class ViewProgressBinding implements ViewBinding {
  /**
   * The layout's root, available through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar ivLoadingProgress;

  @NonNull
  public final TextView progressTextView;

  private ViewProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ivLoadingProgress, @NonNull TextView progressTextView) {
    this.rootView = rootView;
    this.ivLoadingProgress = ivLoadingProgress;
    this.progressTextView = progressTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return this layout's root instead of the parent, which
    // keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.view_progress, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.iv_loading_progress;
      ProgressBar ivLoadingProgress = rootView.findViewById(id);
      if (ivLoadingProgress == null) {
        break missingId;
      }

      // Reached only after the progress bar was found, so a failure here reports progressTextView.
      id = R.id.progressTextView;
      TextView progressTextView = rootView.findViewById(id);
      if (progressTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new ViewProgressBinding((RelativeLayout) rootView, ivLoadingProgress,
          progressTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
