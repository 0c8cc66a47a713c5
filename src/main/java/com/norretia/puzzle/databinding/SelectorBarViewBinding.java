/*
 * Inflates the selector_bar_view layout and binds a FrameLayout root, a button, a bottom
 * FrameLayout and a PhotoChooseScrollView found by id. Both inflate overloads end in bind, which
 * either returns a binding with all views present or throws a NullPointerException naming the
 * first view it could not find.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.photos.PhotoChooseScrollView;

public final class SelectorBarViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself, cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout FrameLayout1;

  @NonNull
  public final Button btNext;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final PhotoChooseScrollView photoChooseScrollView1;

  private SelectorBarViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull Button btNext, @NonNull FrameLayout layoutBottom,
      @NonNull PhotoChooseScrollView photoChooseScrollView1) {
    this.rootView = rootView;
    this.FrameLayout1 = layout;
    this.btNext = btNext;
    this.layoutBottom = layoutBottom;
    this.photoChooseScrollView1 = photoChooseScrollView1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it afterwards, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.selector_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorBarViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btNext, layout_bottom, photoChooseScrollView1. id is updated before
    // each lookup, so the failing lookup is the one reported.
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // child is checked.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.btNext;
      Button btNext = rootView.findViewById(R.id.btNext);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.photoChooseScrollView1;
      PhotoChooseScrollView photoChooseScrollView1 = rootView.findViewById(R.id.photoChooseScrollView1);
      if (photoChooseScrollView1 == null) {
        break missingId;
      }

      // The root appears twice, once as the rootView field and once as FrameLayout1.
      return new SelectorBarViewBinding((FrameLayout) rootView, frameLayout, btNext, layoutBottom,
          photoChooseScrollView1);
    }
    // Reached only by breaking out of the block above. id still holds the resource that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
