/*
 * Binds the views of the collage_view_template_bottom layout to typed fields, so callers reach
 * them without repeated lookups. Both inflate overloads create the root view and pass it to bind.
 * bind looks up the sixteen required children by id, in field order, and builds the instance
 * through the private constructor. A missing child stops the lookup and raises a
 * NullPointerException naming that id, so a binding exists only when every field is set. The root
 * must be a RelativeLayout.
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
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class CollageViewTemplateBottomBinding implements ViewBinding {
  /**
   * Layout root. It is exposed through getRoot rather than as a public field, and bind fills it by
   * casting the view it was passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null on any returned binding, because bind reaches the constructor only after every lookup
   * found its view. The same holds for each public view field below.
   */
  @NonNull
  public final LinearLayout bottomButtonFl;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ImageView imgAdjust;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCommon;

  @NonNull
  public final ImageView imgFrame;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final ImageView imgSticker;

  @NonNull
  public final ImageView imgTemplate;

  @NonNull
  public final FrameLayout lyAdjust;

  @NonNull
  public final FrameLayout lyBg;

  @NonNull
  public final FrameLayout lyCommon;

  @NonNull
  public final FrameLayout lyFrame;

  @NonNull
  public final FrameLayout lyLabel;

  @NonNull
  public final FrameLayout lySticker;

  @NonNull
  public final FrameLayout lyTemplate;

  /**
   * Private, so instances come only from bind, and that is what guarantees the non-null fields.
   */
  private CollageViewTemplateBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonFl, @NonNull FrameLayout bottomContainer,
      @NonNull ImageView imgAdjust, @NonNull ImageView imgBg, @NonNull ImageView imgCommon,
      @NonNull ImageView imgFrame, @NonNull ImageView imgLabel, @NonNull ImageView imgSticker,
      @NonNull ImageView imgTemplate, @NonNull FrameLayout lyAdjust, @NonNull FrameLayout lyBg,
      @NonNull FrameLayout lyCommon, @NonNull FrameLayout lyFrame, @NonNull FrameLayout lyLabel,
      @NonNull FrameLayout lySticker, @NonNull FrameLayout lyTemplate) {
    this.rootView = rootView;
    this.bottomButtonFl = bottomButtonFl;
    this.bottomContainer = bottomContainer;
    this.imgAdjust = imgAdjust;
    this.imgBg = imgBg;
    this.imgCommon = imgCommon;
    this.imgFrame = imgFrame;
    this.imgLabel = imgLabel;
    this.imgSticker = imgSticker;
    this.imgTemplate = imgTemplate;
    this.lyAdjust = lyAdjust;
    this.lyBg = lyBg;
    this.lyCommon = lyCommon;
    this.lyFrame = lyFrame;
    this.lyLabel = lyLabel;
    this.lySticker = lySticker;
    this.lyTemplate = lyTemplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageViewTemplateBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageViewTemplateBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach always false. The parent can then supply layout params
    // while attachment is decided separately below. With a null parent no params are generated.
    View root = inflater.inflate(R.layout.collage_view_template_bottom, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The view is added before bind runs,
      // so a failing lookup leaves it attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageViewTemplateBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before calling findViewById, so on a break id still holds the view that
    // was not found. For example, if img_bg is absent, the checks for bottom_button_fl,
    // bottom_container and img_adjust pass and the exception names img_bg.
    missingId: {
      id = R.id.bottom_button_fl;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id.
      LinearLayout bottomButtonFl = rootView.findViewById(id);
      if (bottomButtonFl == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      FrameLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.img_adjust;
      ImageView imgAdjust = rootView.findViewById(id);
      if (imgAdjust == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_common;
      ImageView imgCommon = rootView.findViewById(id);
      if (imgCommon == null) {
        break missingId;
      }

      id = R.id.img_frame;
      ImageView imgFrame = rootView.findViewById(id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.img_label;
      ImageView imgLabel = rootView.findViewById(id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.img_sticker;
      ImageView imgSticker = rootView.findViewById(id);
      if (imgSticker == null) {
        break missingId;
      }

      id = R.id.img_template;
      ImageView imgTemplate = rootView.findViewById(id);
      if (imgTemplate == null) {
        break missingId;
      }

      id = R.id.ly_adjust;
      FrameLayout lyAdjust = rootView.findViewById(id);
      if (lyAdjust == null) {
        break missingId;
      }

      id = R.id.ly_bg;
      FrameLayout lyBg = rootView.findViewById(id);
      if (lyBg == null) {
        break missingId;
      }

      id = R.id.ly_common;
      FrameLayout lyCommon = rootView.findViewById(id);
      if (lyCommon == null) {
        break missingId;
      }

      id = R.id.ly_frame;
      FrameLayout lyFrame = rootView.findViewById(id);
      if (lyFrame == null) {
        break missingId;
      }

      id = R.id.ly_label;
      FrameLayout lyLabel = rootView.findViewById(id);
      if (lyLabel == null) {
        break missingId;
      }

      id = R.id.ly_sticker;
      FrameLayout lySticker = rootView.findViewById(id);
      if (lySticker == null) {
        break missingId;
      }

      id = R.id.ly_template;
      FrameLayout lyTemplate = rootView.findViewById(id);
      if (lyTemplate == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new CollageViewTemplateBottomBinding((RelativeLayout) rootView, bottomButtonFl,
          bottomContainer, imgAdjust, imgBg, imgCommon, imgFrame, imgLabel, imgSticker, imgTemplate,
          lyAdjust, lyBg, lyCommon, lyFrame, lyLabel, lySticker, lyTemplate);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
