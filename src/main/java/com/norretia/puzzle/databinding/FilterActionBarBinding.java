/*
 * Binds the filter_action_bar layout, whose LinearLayout root holds a single required TextView,
 * frameCountView; inflate builds the tree and bind checks that view exists before creating the
 * instance.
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

/**
 * A view binding class for the layout {@code filter_action_bar.xml}.
 */
public final class FilterActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView frameCountView;

  private FilterActionBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView frameCountView) {
    this.rootView = rootView;
    this.frameCountView = frameCountView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached, and the caller adds it
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterActionBarBinding bind(@NonNull View rootView) {
    int id;
    // With one view the labeled block has a single exit: the lookup either succeeds and returns,
    // or breaks with id still set to frameCountView's id for the error message.
    missingId: {
      id = R.id.frameCountView;
      TextView frameCountView = (TextView) rootView.findViewById(id);
      if (frameCountView == null) {
        break missingId;
      }

      return new FilterActionBarBinding((LinearLayout) rootView, frameCountView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
