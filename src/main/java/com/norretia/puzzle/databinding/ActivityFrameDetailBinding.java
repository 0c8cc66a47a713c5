/*
 * Gives typed access to the eighteen views of the activity_frame_detail layout under a
 * RelativeLayout root: image buttons, three RecyclerViews, two SeekBars and several containers.
 * inflate creates the views and passes the root to bind. bind looks up each id in the order the
 * fields are declared, and either builds the binding or throws for the first id that cannot be
 * found.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

/**
 * Every public field is final and set once in the constructor, so a binding always refers to the
 * views found when it was created.
 */
public final class ActivityFrameDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adjust;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView bgColorRecycler;

  @NonNull
  public final ImageView bgcolor;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final SeekBar cornerBar;

  @NonNull
  public final LinearLayout editoption;

  @NonNull
  public final ImageView layout;

  @NonNull
  public final ImageView ratio;

  @NonNull
  public final ImageView save;

  @NonNull
  public final SeekBar spaceBar;

  @NonNull
  public final LinearLayout spaceLayout;

  @NonNull
  public final ImageView sticker;

  @NonNull
  public final RecyclerView stickerRecycler;

  @NonNull
  public final FrameLayout templateLayout;

  @NonNull
  public final RecyclerView templateView;

  @NonNull
  public final ImageView textBtn;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * The constructor is private, and its argument order must match the call in bind; each parameter
   * has already been null-checked there.
   */
  private ActivityFrameDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adjust,
      @NonNull ImageView back, @NonNull RecyclerView bgColorRecycler, @NonNull ImageView bgcolor,
      @NonNull RelativeLayout containerLayout, @NonNull SeekBar cornerBar,
      @NonNull LinearLayout editoption, @NonNull ImageView layout, @NonNull ImageView ratio,
      @NonNull ImageView save, @NonNull SeekBar spaceBar, @NonNull LinearLayout spaceLayout,
      @NonNull ImageView sticker, @NonNull RecyclerView stickerRecycler,
      @NonNull FrameLayout templateLayout, @NonNull RecyclerView templateView,
      @NonNull ImageView textBtn, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.adjust = adjust;
    this.back = back;
    this.bgColorRecycler = bgColorRecycler;
    this.bgcolor = bgcolor;
    this.containerLayout = containerLayout;
    this.cornerBar = cornerBar;
    this.editoption = editoption;
    this.layout = layout;
    this.ratio = ratio;
    this.save = save;
    this.spaceBar = spaceBar;
    this.spaceLayout = spaceLayout;
    this.sticker = sticker;
    this.stickerRecycler = stickerRecycler;
    this.templateLayout = templateLayout;
    this.templateView = templateView;
    this.textBtn = textBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root instead of the
    // parent. bind needs that root, because it casts it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_frame_detail, parent, false);
    // Attaching after inflation gives the same result as letting the inflater attach, but keeps
    // the returned view the same. A null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrameDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching. A break therefore leaves id pointing at the view
    // that was missing, and the code after the block turns that id into a readable name.
    missingId: {
      id = R.id.adjust;
      // Lookups search the whole subtree under rootView, so the view may sit at any depth in the
      // layout.
      ImageView adjust = rootView.findViewById(R.id.adjust);
      if (adjust == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.bgColorRecycler;
      // Assigning to RecyclerView performs a cast; if a view with this id exists but has another
      // type, ClassCastException is thrown instead of the missing-view error.
      RecyclerView bgColorRecycler = rootView.findViewById(R.id.bgColorRecycler);
      if (bgColorRecycler == null) {
        break missingId;
      }

      id = R.id.bgcolor;
      ImageView bgcolor = rootView.findViewById(R.id.bgcolor);
      if (bgcolor == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      RelativeLayout containerLayout = rootView.findViewById(R.id.containerLayout);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.cornerBar;
      // cornerBar and spaceBar are both SeekBars and must be found under separate ids for both
      // fields to be filled.
      SeekBar cornerBar = rootView.findViewById(R.id.cornerBar);
      if (cornerBar == null) {
        break missingId;
      }

      id = R.id.editoption;
      LinearLayout editoption = rootView.findViewById(R.id.editoption);
      if (editoption == null) {
        break missingId;
      }

      id = R.id.layout;
      // The local and the field are named layout after the id, even though the view is an
      // ImageView.
      ImageView layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ratio;
      ImageView ratio = rootView.findViewById(R.id.ratio);
      if (ratio == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = rootView.findViewById(R.id.save);
      if (save == null) {
        break missingId;
      }

      id = R.id.spaceBar;
      SeekBar spaceBar = rootView.findViewById(R.id.spaceBar);
      if (spaceBar == null) {
        break missingId;
      }

      id = R.id.spaceLayout;
      LinearLayout spaceLayout = rootView.findViewById(R.id.spaceLayout);
      if (spaceLayout == null) {
        break missingId;
      }

      id = R.id.sticker;
      ImageView sticker = rootView.findViewById(R.id.sticker);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.stickerRecycler;
      RecyclerView stickerRecycler = rootView.findViewById(R.id.stickerRecycler);
      if (stickerRecycler == null) {
        break missingId;
      }

      id = R.id.templateLayout;
      FrameLayout templateLayout = rootView.findViewById(R.id.templateLayout);
      if (templateLayout == null) {
        break missingId;
      }

      id = R.id.templateView;
      RecyclerView templateView = rootView.findViewById(R.id.templateView);
      if (templateView == null) {
        break missingId;
      }

      id = R.id.textBtn;
      ImageView textBtn = rootView.findViewById(R.id.textBtn);
      if (textBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is the last id checked, so it is reported only when every earlier view is present.
      RelativeLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. Swapping two views of the same type, such as
      // the two SeekBars, would compile but bind the wrong widgets.
      return new ActivityFrameDetailBinding((RelativeLayout) rootView, adjust, back, bgColorRecycler,
          bgcolor, containerLayout, cornerBar, editoption, layout, ratio, save, spaceBar, spaceLayout,
          sticker, stickerRecycler, templateLayout, templateView, textBtn, toolbar);
    }
    // getResourceName turns the saved int id into a package:id/name string. If the id has no
    // resource entry, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
