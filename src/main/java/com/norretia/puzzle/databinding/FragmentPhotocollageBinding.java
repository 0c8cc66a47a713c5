/*
 * Binds the fragment_photocollage layout, holding its RelativeLayout root and thirteen
 * descendants: six image views, three recycler views, a FrameLayout, a LinearLayout, a
 * RelativeLayout and a plain View. inflate builds the tree and passes it to bind, which finds each
 * id in a fixed order and builds the instance only when all are present, otherwise throwing with
 * the missing id's name. Final fields set once in the private constructor keep every reference
 * non-null for the life of the binding.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

/**
 * A view binding class for the layout {@code fragment_photocollage.xml}.
 */
public final class FragmentPhotocollageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bgBtn;

  @NonNull
  public final RecyclerView bgImgRecycler;

  @NonNull
  public final LinearLayout editoption;

  @NonNull
  public final ImageView gallery;

  /**
   * Held as a plain View, so bind takes it without a cast and any view type under R.id.line is
   * accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout photoLayout;

  @NonNull
  public final ImageView save;

  @NonNull
  public final ImageView sticker;

  @NonNull
  public final RecyclerView stickerRecycler;

  @NonNull
  public final RecyclerView stickerRecyclerType;

  @NonNull
  public final ImageView textBtn;

  @NonNull
  public final RelativeLayout toolbar;

  private FragmentPhotocollageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView bgBtn, @NonNull RecyclerView bgImgRecycler,
      @NonNull LinearLayout editoption, @NonNull ImageView gallery, @NonNull View line,
      @NonNull FrameLayout photoLayout, @NonNull ImageView save, @NonNull ImageView sticker,
      @NonNull RecyclerView stickerRecycler, @NonNull RecyclerView stickerRecyclerType,
      @NonNull ImageView textBtn, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.bgBtn = bgBtn;
    this.bgImgRecycler = bgImgRecycler;
    this.editoption = editoption;
    this.gallery = gallery;
    this.line = line;
    this.photoLayout = photoLayout;
    this.save = save;
    this.sticker = sticker;
    this.stickerRecycler = stickerRecycler;
    this.stickerRecyclerType = stickerRecyclerType;
    this.textBtn = textBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotocollageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; with no parent the inflater cannot build layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotocollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is left to addView below,
    // which throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_photocollage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotocollageBinding bind(@NonNull View rootView) {
    int id;
    // The block is left at the first lookup that returns null, with id still set to that view's
    // id; if stickerRecycler is missing, the error names it and stickerRecyclerType, textBtn and
    // toolbar are not searched.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bgBtn;
      ImageView bgBtn = (ImageView) rootView.findViewById(id);
      if (bgBtn == null) {
        break missingId;
      }

      id = R.id.bgImgRecycler;
      RecyclerView bgImgRecycler = (RecyclerView) rootView.findViewById(id);
      if (bgImgRecycler == null) {
        break missingId;
      }

      id = R.id.editoption;
      LinearLayout editoption = (LinearLayout) rootView.findViewById(id);
      if (editoption == null) {
        break missingId;
      }

      id = R.id.gallery;
      ImageView gallery = (ImageView) rootView.findViewById(id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.line;
      // The only lookup without a cast, matching the View field, so it cannot fail on type.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      FrameLayout photoLayout = (FrameLayout) rootView.findViewById(id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = (ImageView) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sticker;
      ImageView sticker = (ImageView) rootView.findViewById(id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.stickerRecycler;
      RecyclerView stickerRecycler = (RecyclerView) rootView.findViewById(id);
      if (stickerRecycler == null) {
        break missingId;
      }

      id = R.id.stickerRecyclerType;
      RecyclerView stickerRecyclerType = (RecyclerView) rootView.findViewById(id);
      if (stickerRecyclerType == null) {
        break missingId;
      }

      id = R.id.textBtn;
      ImageView textBtn = (ImageView) rootView.findViewById(id);
      if (textBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed; casting the root throws ClassCastException
      // if the bound view is not a RelativeLayout.
      return new FragmentPhotocollageBinding((RelativeLayout) rootView, back, bgBtn,
          bgImgRecycler, editoption, gallery, line, photoLayout, save, sticker, stickerRecycler,
          stickerRecyclerType, textBtn, toolbar);
    }
    // getResourceName converts the numeric id left by the break into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
