/*
 * Gives typed access to the activity_myalbum layout: a back image, a RecyclerView, a LinearLayout
 * and a toolbar under a RelativeLayout root. inflate creates the views and passes the root to
 * bind. bind looks up the four ids in turn and builds the binding only when all of them are
 * present.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class ActivityMyalbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The field is named galleryView, but the view it holds has the id gallery_view, so searches of
   * the layout should use that id.
   */
  @NonNull
  public final RecyclerView galleryView;

  @NonNull
  public final LinearLayout isEmptyList;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * The constructor is private, so instances come only from bind after each view has been found.
   */
  private ActivityMyalbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView galleryView, @NonNull LinearLayout isEmptyList,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.galleryView = galleryView;
    this.isEmptyList = isEmptyList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyalbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyalbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root that bind
    // casts.
    View root = inflater.inflate(R.layout.activity_myalbum, parent, false);
    // Attaching is done here instead; when attachToParent is true and parent is null, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyalbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so a break from this block leaves it at the first id that
      // could not be found.
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.gallery_view;
      // The cast to RecyclerView happens on assignment; a view with this id but another type
      // throws ClassCastException instead of the missing-view error.
      RecyclerView galleryView = rootView.findViewById(R.id.gallery_view);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.isEmptyList;
      LinearLayout isEmptyList = rootView.findViewById(R.id.isEmptyList);
      if (isEmptyList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityMyalbumBinding((RelativeLayout) rootView, back, galleryView, isEmptyList,
          toolbar);
    }
    // A missing list, for instance, gives a message ending in the package:id/gallery_view style
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
