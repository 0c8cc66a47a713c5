/*
 * Gives typed access to the activity_main layout: three LinearLayouts and an ImageView under a
 * RelativeLayout root. inflate creates the views and passes the root to bind. bind checks the ids
 * in order and either returns a binding with every field set or throws a NullPointerException that
 * names the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout collage;

  @NonNull
  public final LinearLayout hscrollContainer;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout mywork;

  /**
   * The constructor is private; bind calls it only after all four views have been found.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout collage,
      @NonNull LinearLayout hscrollContainer, @NonNull ImageView imageView5,
      @NonNull LinearLayout mywork) {
    this.rootView = rootView;
    this.collage = collage;
    this.hscrollContainer = hscrollContainer;
    this.imageView5 = imageView5;
    this.mywork = mywork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout parameters from that parent while
    // still being returned itself, as bind requires.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // The manual addView runs only when attachToParent is true; a null parent in that case throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: collage, hscrollContainer, imageView5, mywork. id is reassigned before each
    // one, so it holds the id that failed when the block is exited.
    missingId: {
      id = R.id.collage;
      LinearLayout collage = rootView.findViewById(R.id.collage);
      if (collage == null) {
        break missingId;
      }

      id = R.id.hscrollContainer;
      LinearLayout hscrollContainer = rootView.findViewById(R.id.hscrollContainer);
      if (hscrollContainer == null) {
        break missingId;
      }

      id = R.id.imageView5;
      // Assigning to ImageView casts the result, so a view with this id but another type throws
      // ClassCastException here.
      ImageView imageView5 = rootView.findViewById(R.id.imageView5);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.mywork;
      LinearLayout mywork = rootView.findViewById(R.id.mywork);
      if (mywork == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose root has another type throws
      // ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, collage, hscrollContainer, imageView5,
          mywork);
    }
    // For example, if hscrollContainer and mywork are both missing, only hscrollContainer is
    // reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
