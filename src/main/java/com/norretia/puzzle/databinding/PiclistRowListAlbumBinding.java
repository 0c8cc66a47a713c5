/*
 * Wraps the piclist_row_list_album layout, a RelativeLayout root with a CardView, two ImageViews
 * and a RelativeLayout under layoutRoot. The inflate overloads and bind share one path: bind
 * searches card, click, imageItem and layoutRoot in that order and throws a NullPointerException
 * with the resource name of the first absent id. Otherwise it builds the binding from the four
 * views and the cast root.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class PiclistRowListAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView click;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final RelativeLayout layoutRoot;

  /**
   * Called only from bind after all four views are found, so no field can hold null.
   */
  private PiclistRowListAlbumBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull ImageView click, @NonNull ImageView imageItem,
      @NonNull RelativeLayout layoutRoot) {
    this.rootView = rootView;
    this.card = card;
    this.click = click;
    this.imageItem = imageItem;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiclistRowListAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiclistRowListAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the row root rather than parent; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.piclist_row_list_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiclistRowListAlbumBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = (CardView) rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // A view under click that is not an ImageView throws ClassCastException here before the null
      // check runs.
      id = R.id.click;
      ImageView click = (ImageView) rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.imageItem;
      ImageView imageItem = (ImageView) rootView.findViewById(id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      RelativeLayout layoutRoot = (RelativeLayout) rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      return new PiclistRowListAlbumBinding((RelativeLayout) rootView, card, click, imageItem,
          layoutRoot);
    }
    // Only a break reaches here, so id names the failed lookup; with imageItem absent, layoutRoot
    // is never searched and imageItem is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
