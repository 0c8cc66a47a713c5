/*
 * Binds collage_view_image_bg_view: a FrameLayout root with two RecyclerViews and a FrameLayout
 * with the id ly_back. Either inflate overload builds the tree and calls bind, which returns a
 * binding when all three ids are present and otherwise throws, naming the first one missing.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class CollageViewImageBgViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView horizontalListView1;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it and rootView are one object.
   */
  @NonNull
  public final FrameLayout horizontalListView1Container;

  @NonNull
  public final RecyclerView horizontalListView2;

  @NonNull
  public final FrameLayout lyBack;

  private CollageViewImageBgViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView horizontalListView1,
      @NonNull FrameLayout horizontalListView1Container,
      @NonNull RecyclerView horizontalListView2, @NonNull FrameLayout lyBack) {
    this.rootView = rootView;
    this.horizontalListView1 = horizontalListView1;
    this.horizontalListView1Container = horizontalListView1Container;
    this.horizontalListView2 = horizontalListView2;
    this.lyBack = lyBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageViewImageBgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageViewImageBgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching happens below when asked, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.collage_view_image_bg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageViewImageBgViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The check order is horizontalListView1, horizontalListView2, ly_back; id is overwritten
      // before each lookup, so after a break it holds the first id that findViewById could not
      // resolve.
      id = R.id.horizontalListView1;
      RecyclerView horizontalListView1 = rootView.findViewById(R.id.horizontalListView1);
      if (horizontalListView1 == null) {
        break missingId;
      }

      // Sits between lookups but changes no id; the cast fails with ClassCastException if the root
      // is not a FrameLayout.
      FrameLayout horizontalListView1Container = (FrameLayout) rootView;

      id = R.id.horizontalListView2;
      RecyclerView horizontalListView2 = rootView.findViewById(R.id.horizontalListView2);
      if (horizontalListView2 == null) {
        break missingId;
      }

      id = R.id.ly_back;
      FrameLayout lyBack = rootView.findViewById(R.id.ly_back);
      if (lyBack == null) {
        break missingId;
      }

      return new CollageViewImageBgViewBinding((FrameLayout) rootView, horizontalListView1,
          horizontalListView1Container, horizontalListView2, lyBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
