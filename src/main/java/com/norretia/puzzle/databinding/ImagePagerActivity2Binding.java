/*
 * Holds typed references to the image_pager_activity2 layout inside a LinearLayout root: a
 * LinearLayout fl_bottom, a HackyViewPager and two TextViews. inflate builds the layout, and bind
 * resolves the four views by ID in order. It returns a fully set holder or throws for the first
 * missing view.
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
import com.norretia.puzzle.widget.HackyViewPager;

public final class ImagePagerActivity2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flBottom;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvShare;

  private ImagePagerActivity2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flBottom, @NonNull HackyViewPager pager, @NonNull TextView tvDel,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.pager = pager;
    this.tvDel = tvDel;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePagerActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePagerActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that it returns the new root. addView attaches the
    // root afterwards when requested.
    View root = inflater.inflate(R.layout.image_pager_activity2, parent, false);
    // attachToParent true with a null parent fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePagerActivity2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.fl_bottom;
      LinearLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.pager;
      // findViewById is generic and returns the view under the declared type, so the match is made
      // only by ID. A view of another class under pager would fail with ClassCastException at this
      // assignment.
      HackyViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a LinearLayout.
      return new ImagePagerActivity2Binding((LinearLayout) rootView, flBottom, pager, tvDel,
          tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
