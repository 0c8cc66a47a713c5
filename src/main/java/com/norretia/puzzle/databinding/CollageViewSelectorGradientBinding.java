/*
 * Binds collage_view_selector_gradient: a FrameLayout root holding a WBHorizontalListView and a
 * FrameLayout with the id vScrollclose. inflate builds the tree, and bind returns a filled binding
 * or throws naming the first id absent.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.adapters.WBHorizontalListView;

public final class CollageViewSelectorGradientBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root view itself, set by a cast in bind, so it equals rootView.
   */
  @NonNull
  public final FrameLayout FrameLayout1;

  @NonNull
  public final WBHorizontalListView horizontalGradientListView;

  @NonNull
  public final FrameLayout vScrollclose;

  private CollageViewSelectorGradientBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout FrameLayout1,
      @NonNull WBHorizontalListView horizontalGradientListView,
      @NonNull FrameLayout vScrollclose) {
    this.rootView = rootView;
    this.FrameLayout1 = FrameLayout1;
    this.horizontalGradientListView = horizontalGradientListView;
    this.vScrollclose = vScrollclose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageViewSelectorGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageViewSelectorGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params for the root without adding it; the add follows only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.collage_view_selector_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageViewSelectorGradientBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      FrameLayout FrameLayout1 = (FrameLayout) rootView;

      // horizontalGradientListView is checked before vScrollclose; if both are missing, the
      // exception names horizontalGradientListView because the break happens before id changes
      // again.
      id = R.id.horizontalGradientListView;
      WBHorizontalListView horizontalGradientListView = rootView.findViewById(R.id.horizontalGradientListView);
      if (horizontalGradientListView == null) {
        break missingId;
      }

      id = R.id.vScrollclose;
      FrameLayout vScrollclose = rootView.findViewById(R.id.vScrollclose);
      if (vScrollclose == null) {
        break missingId;
      }

      return new CollageViewSelectorGradientBinding((FrameLayout) rootView, FrameLayout1,
          horizontalGradientListView, vScrollclose);
    }
    // Reached only after a break, with id left at the failed lookup; getResourceName converts it
    // to a readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
