/*
 * Binds the activity_template_detail layout to fourteen required child views, among them three
 * RecyclerViews, nested containers, and a field typed only as View. Construction goes through
 * inflate, which delegates to bind, or through bind directly on an existing tree. bind resolves
 * each id in order and passes all results to the private constructor at once, so a binding exists
 * only when the whole set was found.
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

public final class ActivityTemplateDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout. bind's cast requires the layout's root element to be
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final LinearLayout editoption;

  /**
   * Typed as plain View, so any view class carrying R.id.line satisfies the lookup without a type
   * mismatch.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView pipBtn;

  @NonNull
  public final ImageView save;

  @NonNull
  public final ImageView sticker;

  @NonNull
  public final RecyclerView stickerRecycler;

  @NonNull
  public final RecyclerView stickerRecyclerType;

  @NonNull
  public final FrameLayout templateLayout;

  @NonNull
  public final RecyclerView templateView;

  @NonNull
  public final ImageView textBtn;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Fourteen child arguments plus the root, in the same order bind resolves them. Adding a view
   * means extending this parameter list, the field list and the lookup sequence together.
   */
  private ActivityTemplateDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout container, @NonNull RelativeLayout containerLayout,
      @NonNull LinearLayout editoption, @NonNull View line, @NonNull ImageView pipBtn,
      @NonNull ImageView save, @NonNull ImageView sticker, @NonNull RecyclerView stickerRecycler,
      @NonNull RecyclerView stickerRecyclerType, @NonNull FrameLayout templateLayout,
      @NonNull RecyclerView templateView, @NonNull ImageView textBtn,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.containerLayout = containerLayout;
    this.editoption = editoption;
    this.line = line;
    this.pipBtn = pipBtn;
    this.save = save;
    this.sticker = sticker;
    this.stickerRecycler = stickerRecycler;
    this.stickerRecyclerType = stickerRecyclerType;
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
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching. The root
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is this layout's own root view. When
    // attachToParent is true, addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_template_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first and breaks out on null. The first missing view in this order
    // decides the message: if save and sticker were both absent, only save would be reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // container and containerLayout are separate ids resolved to different types, a FrameLayout
      // and a RelativeLayout. Both must be present for binding to succeed.
      id = R.id.containerLayout;
      RelativeLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.editoption;
      LinearLayout editoption = rootView.findViewById(id);
      if (editoption == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pipBtn;
      ImageView pipBtn = rootView.findViewById(id);
      if (pipBtn == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sticker;
      ImageView sticker = rootView.findViewById(id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.stickerRecycler;
      RecyclerView stickerRecycler = rootView.findViewById(id);
      if (stickerRecycler == null) {
        break missingId;
      }

      id = R.id.stickerRecyclerType;
      RecyclerView stickerRecyclerType = rootView.findViewById(id);
      if (stickerRecyclerType == null) {
        break missingId;
      }

      id = R.id.templateLayout;
      FrameLayout templateLayout = rootView.findViewById(id);
      if (templateLayout == null) {
        break missingId;
      }

      id = R.id.templateView;
      RecyclerView templateView = rootView.findViewById(id);
      if (templateView == null) {
        break missingId;
      }

      id = R.id.textBtn;
      ImageView textBtn = rootView.findViewById(id);
      if (textBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root cast here throws a
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityTemplateDetailBinding((RelativeLayout) rootView, back, container,
          containerLayout, editoption, line, pipBtn, save, sticker, stickerRecycler,
          stickerRecyclerType, templateLayout, templateView, textBtn, toolbar);
    }
    // Translates the failing numeric id into its package:type/entry resource name so the exception
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
