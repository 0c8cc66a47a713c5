/*
 * Gives typed access to two FrameLayouts, container and frameContainer, in the
 * activity_photocollage layout under a RelativeLayout root. Both inflate overloads end in bind,
 * which either returns a binding with both containers or throws for the first one missing.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class ActivityPhotocollageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * The constructor is private, and bind calls it only after both containers are found.
   */
  private ActivityPhotocollageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.container = container;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotocollageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotocollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so root is the layout's own top view rather than
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_photocollage, parent, false);
    // Attaching is done by hand when requested; a null parent then throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotocollageBinding bind(@NonNull View rootView) {
    int id;
    // container is checked before frame_container, and id follows each lookup, so the exception
    // always names the earlier missing view.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.frame_container;
      // The resource id is frame_container, while the field is frameContainer.
      FrameLayout frameContainer = rootView.findViewById(R.id.frame_container);
      if (frameContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so any other root type throws ClassCastException.
      return new ActivityPhotocollageBinding((RelativeLayout) rootView, container, frameContainer);
    }
    // If both containers are missing, the message names only container, in package:id/container
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
