/*
 * Wraps the piclist_activity_album layout, whose root is a RelativeLayout, and exposes ten views
 * from it: two ImageViews, several layouts, a RecyclerView, a GridView, a HorizontalScrollView and
 * a TextView. Callers reach it through either inflate overload or through bind on a root they
 * already have. Both paths go through bind, which looks up the ten ids one after another and
 * throws on the first absent one. A returned binding therefore holds all ten views, each cast to
 * the type its field declares.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class PiclistActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final FrameLayout frame;

  /**
   * gridViewAlbum is typed RecyclerView and gridViewListAlbum is typed GridView, and the casts in
   * bind follow these types, so a change to either field's type must be matched there.
   */
  @NonNull
  public final RecyclerView gridViewAlbum;

  @NonNull
  public final GridView gridViewListAlbum;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutListItemSelect;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtTotalImage;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored without further checks.
   */
  private PiclistActivityAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView btnDone, @NonNull FrameLayout frame,
      @NonNull RecyclerView gridViewAlbum, @NonNull GridView gridViewListAlbum,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull RelativeLayout layoutBottom,
      @NonNull LinearLayout layoutListItemSelect, @NonNull RelativeLayout toolbar,
      @NonNull TextView txtTotalImage) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnDone = btnDone;
    this.frame = frame;
    this.gridViewAlbum = gridViewAlbum;
    this.gridViewListAlbum = gridViewListAlbum;
    this.horizontalScrollView = horizontalScrollView;
    this.layoutBottom = layoutBottom;
    this.layoutListItemSelect = layoutListItemSelect;
    this.toolbar = toolbar;
    this.txtTotalImage = txtTotalImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiclistActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiclistActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params but never attaches, so root is the
    // RelativeLayout itself; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.piclist_activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiclistActivityAlbumBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // The ten lookups run in field order, from arrow to txtTotalImage; a missing view stops the
    // rest, so with btnDone absent, frame and the later ids are never searched.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageView btnDone = (ImageView) rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = (FrameLayout) rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.gridViewAlbum;
      // A view under gridViewAlbum that is not a RecyclerView throws ClassCastException here
      // instead of reaching the null check, and the same holds for each cast in this block.
      RecyclerView gridViewAlbum = (RecyclerView) rootView.findViewById(id);
      if (gridViewAlbum == null) {
        break missingId;
      }

      id = R.id.gridViewListAlbum;
      GridView gridViewListAlbum = (GridView) rootView.findViewById(id);
      if (gridViewListAlbum == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView) rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      RelativeLayout layoutBottom = (RelativeLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutListItemSelect;
      LinearLayout layoutListItemSelect = (LinearLayout) rootView.findViewById(id);
      if (layoutListItemSelect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtTotalImage;
      TextView txtTotalImage = (TextView) rootView.findViewById(id);
      if (txtTotalImage == null) {
        break missingId;
      }

      // The root cast to RelativeLayout is the last step, so a wrongly typed root is found only
      // after all ten views are located.
      return new PiclistActivityAlbumBinding((RelativeLayout) rootView, arrow, btnDone, frame,
          gridViewAlbum, gridViewListAlbum, horizontalScrollView, layoutBottom, layoutListItemSelect,
          toolbar, txtTotalImage);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
