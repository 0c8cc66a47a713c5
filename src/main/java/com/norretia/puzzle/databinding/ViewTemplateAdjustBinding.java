/*
 * Wraps the view tree of the view_template_adjust layout, holding its root RelativeLayout and
 * sixteen child views in final fields so callers skip repeated id lookups. Both inflate methods
 * end in bind, and bind is the only caller of the private constructor. bind looks each child up by
 * id in a fixed order and either builds the instance or throws on the first view it cannot find.
 * Once built, an instance never changes which views it refers to.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class ViewTemplateAdjustBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot; it is the same object passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bgMask;

  @NonNull
  public final TextView imgCornorFlag;

  @NonNull
  public final TextView imgInnerFlag;

  @NonNull
  public final TextView imgOuterFlag;

  @NonNull
  public final TextView imgRotationFlag;

  @NonNull
  public final FrameLayout layoutCornor;

  @NonNull
  public final LinearLayout layoutCornorContainer;

  @NonNull
  public final FrameLayout layoutInner;

  @NonNull
  public final FrameLayout layoutOuter;

  @NonNull
  public final LinearLayout layoutResizeOuter;

  @NonNull
  public final FrameLayout layoutRotation;

  @NonNull
  public final RelativeLayout resizeFunctionLayout;

  /**
   * The four SeekBar fields are only exposed here; this class sets no range, progress or listener
   * on any of them.
   */
  @NonNull
  public final SeekBar seekBarcornor;

  @NonNull
  public final SeekBar seekBarinner;

  @NonNull
  public final SeekBar seekBarouter;

  @NonNull
  public final SeekBar seekBarrotation;

  /**
   * Private so that instances come only from bind, where every argument has already been checked
   * to be non-null.
   */
  private ViewTemplateAdjustBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bgMask,
      @NonNull TextView imgCornorFlag, @NonNull TextView imgInnerFlag,
      @NonNull TextView imgOuterFlag, @NonNull TextView imgRotationFlag,
      @NonNull FrameLayout layoutCornor, @NonNull LinearLayout layoutCornorContainer,
      @NonNull FrameLayout layoutInner, @NonNull FrameLayout layoutOuter,
      @NonNull LinearLayout layoutResizeOuter, @NonNull FrameLayout layoutRotation,
      @NonNull RelativeLayout resizeFunctionLayout, @NonNull SeekBar seekBarcornor,
      @NonNull SeekBar seekBarinner, @NonNull SeekBar seekBarouter,
      @NonNull SeekBar seekBarrotation) {
    this.rootView = rootView;
    this.bgMask = bgMask;
    this.imgCornorFlag = imgCornorFlag;
    this.imgInnerFlag = imgInnerFlag;
    this.imgOuterFlag = imgOuterFlag;
    this.imgRotationFlag = imgRotationFlag;
    this.layoutCornor = layoutCornor;
    this.layoutCornorContainer = layoutCornorContainer;
    this.layoutInner = layoutInner;
    this.layoutOuter = layoutOuter;
    this.layoutResizeOuter = layoutResizeOuter;
    this.layoutRotation = layoutRotation;
    this.resizeFunctionLayout = resizeFunctionLayout;
    this.seekBarcornor = seekBarcornor;
    this.seekBarinner = seekBarinner;
    this.seekBarouter = seekBarouter;
    this.seekBarrotation = seekBarrotation;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ViewTemplateAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed to the inflater with attachment off, so the root's layout params
    // are built for that parent's type; attaching happens separately below.
    View root = inflater.inflate(R.layout.view_template_adjust, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewTemplateAdjustBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, and only a complete
    // run reaches the return. The lookups stop at the first missing view: if layout_inner is
    // absent, id still holds R.id.layout_inner at the break, so the message names that id and the
    // later lookups, including all four seek bars, never run.
    missingId: {
      id = R.id.bg_mask;
      FrameLayout bgMask = rootView.findViewById(id);
      if (bgMask == null) {
        break missingId;
      }

      id = R.id.img_cornor_flag;
      TextView imgCornorFlag = rootView.findViewById(id);
      if (imgCornorFlag == null) {
        break missingId;
      }

      id = R.id.img_inner_flag;
      TextView imgInnerFlag = rootView.findViewById(id);
      if (imgInnerFlag == null) {
        break missingId;
      }

      id = R.id.img_outer_flag;
      TextView imgOuterFlag = rootView.findViewById(id);
      if (imgOuterFlag == null) {
        break missingId;
      }

      id = R.id.img_rotation_flag;
      TextView imgRotationFlag = rootView.findViewById(id);
      if (imgRotationFlag == null) {
        break missingId;
      }

      id = R.id.layout_cornor;
      FrameLayout layoutCornor = rootView.findViewById(id);
      if (layoutCornor == null) {
        break missingId;
      }

      id = R.id.layout_cornor_container;
      LinearLayout layoutCornorContainer = rootView.findViewById(id);
      if (layoutCornorContainer == null) {
        break missingId;
      }

      id = R.id.layout_inner;
      FrameLayout layoutInner = rootView.findViewById(id);
      if (layoutInner == null) {
        break missingId;
      }

      id = R.id.layout_outer;
      FrameLayout layoutOuter = rootView.findViewById(id);
      if (layoutOuter == null) {
        break missingId;
      }

      id = R.id.layout_resize_outer;
      LinearLayout layoutResizeOuter = rootView.findViewById(id);
      if (layoutResizeOuter == null) {
        break missingId;
      }

      id = R.id.layout_rotation;
      FrameLayout layoutRotation = rootView.findViewById(id);
      if (layoutRotation == null) {
        break missingId;
      }

      id = R.id.resize_function_layout;
      RelativeLayout resizeFunctionLayout = rootView.findViewById(id);
      if (resizeFunctionLayout == null) {
        break missingId;
      }

      id = R.id.seekBarcornor;
      SeekBar seekBarcornor = rootView.findViewById(id);
      if (seekBarcornor == null) {
        break missingId;
      }

      id = R.id.seekBarinner;
      SeekBar seekBarinner = rootView.findViewById(id);
      if (seekBarinner == null) {
        break missingId;
      }

      id = R.id.seekBarouter;
      SeekBar seekBarouter = rootView.findViewById(id);
      if (seekBarouter == null) {
        break missingId;
      }

      id = R.id.seekBarrotation;
      SeekBar seekBarrotation = rootView.findViewById(id);
      if (seekBarrotation == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not a RelativeLayout,
      // even when every child was found.
      return new ViewTemplateAdjustBinding((RelativeLayout) rootView, bgMask, imgCornorFlag,
          imgInnerFlag, imgOuterFlag, imgRotationFlag, layoutCornor, layoutCornorContainer,
          layoutInner, layoutOuter, layoutResizeOuter, layoutRotation, resizeFunctionLayout,
          seekBarcornor, seekBarinner, seekBarouter, seekBarrotation);
    }
    // Reached only through a break, so id is the first missing view's id; getResourceName turns it
    // into the full package:type/entry resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
