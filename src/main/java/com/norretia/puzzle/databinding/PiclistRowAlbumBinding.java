/*
 * Wraps the piclist_row_album layout, a RelativeLayout root holding a CardView, two ImageViews,
 * two TextViews and a RelativeLayout under layoutRoot. Any way of obtaining an instance goes
 * through bind, which searches the six ids in a fixed order, stops at the first missing view and
 * throws with its resource name. Otherwise it casts each view and the root and stores them in
 * final fields.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class PiclistRowAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView iconAlbum;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView nameAlbum;

  @NonNull
  public final TextView pathAlbum;

  /**
   * Private and unchecked; bind calls it only after all six lookups have returned non-null views.
   */
  private PiclistRowAlbumBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull ImageView iconAlbum, @NonNull ImageView iconNext,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView nameAlbum,
      @NonNull TextView pathAlbum) {
    this.rootView = rootView;
    this.card = card;
    this.iconAlbum = iconAlbum;
    this.iconNext = iconNext;
    this.layoutRoot = layoutRoot;
    this.nameAlbum = nameAlbum;
    this.pathAlbum = pathAlbum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiclistRowAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiclistRowAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the row root; adding it to parent is
    // done by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.piclist_row_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiclistRowAlbumBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Ids are checked in the order card, icon_album, iconNext, layoutRoot, name_album, path_album;
    // with name_album missing, the first four succeed and path_album is never searched.
    missingId: {
      id = R.id.card;
      CardView card = (CardView) rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.icon_album;
      ImageView iconAlbum = (ImageView) rootView.findViewById(id);
      if (iconAlbum == null) {
        break missingId;
      }

      id = R.id.iconNext;
      ImageView iconNext = (ImageView) rootView.findViewById(id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      RelativeLayout layoutRoot = (RelativeLayout) rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.name_album;
      TextView nameAlbum = (TextView) rootView.findViewById(id);
      if (nameAlbum == null) {
        break missingId;
      }

      id = R.id.path_album;
      TextView pathAlbum = (TextView) rootView.findViewById(id);
      if (pathAlbum == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException for a root of another type,
      // and only after all six views are found.
      return new PiclistRowAlbumBinding((RelativeLayout) rootView, card, iconAlbum, iconNext,
          layoutRoot, nameAlbum, pathAlbum);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
