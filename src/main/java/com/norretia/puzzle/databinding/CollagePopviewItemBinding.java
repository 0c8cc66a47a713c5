/*
 * Connects the views of the collage_popview_item layout to typed fields: a LinearLayout root and
 * three ImageViews. Both inflate overloads build the view tree and pass it to bind, which looks up
 * each child by id and returns a filled binding or throws, naming the first view not found.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

/**
 * The constructor is private and called only from bind after every lookup succeeded, so no field
 * of an instance is null.
 */
public final class CollagePopviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAd;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  private CollagePopviewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAd,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.imageAd = imageAd;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollagePopviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollagePopviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the root; the add happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.collage_popview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollagePopviewItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view; if image_ad is found
    // but imageView2 is not, the exception names imageView2.
    missingId: {
      id = R.id.image_ad;
      ImageView imageAd = rootView.findViewById(R.id.image_ad);
      if (imageAd == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(R.id.imageView3);
      if (imageView3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new CollagePopviewItemBinding((LinearLayout) rootView, imageAd, imageView2, imageView3
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
