/*
 * Binds collage_view_template, a RelativeLayout root that holds two FrameLayouts, a
 * FramesViewProcess, an IgnoreRecycleImageView, two StickerCanvasViews, an ImageView and an
 * ImageViewTouch. inflate builds the tree and passes it to bind. bind checks eight ids in order
 * and builds a binding only if all are found; otherwise it throws with the name of the first one
 * missing.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.frames.FramesViewProcess;
import com.norretia.puzzle.bao_1.imageproc.IgnoreRecycleImageView;
import com.norretia.puzzle.bao_1.imageproc.ImageViewTouch;
import com.norretia.puzzle.bao_1.stickerManager.StickerCanvasView;

public final class CollageViewTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout CollageLayout;

  /**
   * Not found by id; it is the root itself, so it and rootView refer to one object.
   */
  @NonNull
  public final RelativeLayout FrameLayout1;

  @NonNull
  public final FramesViewProcess frameFv;

  @NonNull
  public final IgnoreRecycleImageView imgBg;

  /**
   * imgFacial and imgFacial2 share a type but have separate ids, img_facial and img_facial2, each
   * checked on its own.
   */
  @NonNull
  public final StickerCanvasView imgFacial;

  @NonNull
  public final StickerCanvasView imgFacial2;

  @NonNull
  public final ImageView imgFg;

  @NonNull
  public final ImageViewTouch imgTmp;

  @NonNull
  public final FrameLayout imgvwlayout;

  private CollageViewTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout CollageLayout, @NonNull RelativeLayout FrameLayout1,
      @NonNull FramesViewProcess frameFv, @NonNull IgnoreRecycleImageView imgBg,
      @NonNull StickerCanvasView imgFacial, @NonNull StickerCanvasView imgFacial2,
      @NonNull ImageView imgFg, @NonNull ImageViewTouch imgTmp, @NonNull FrameLayout imgvwlayout) {
    this.rootView = rootView;
    this.CollageLayout = CollageLayout;
    this.FrameLayout1 = FrameLayout1;
    this.frameFv = frameFv;
    this.imgBg = imgBg;
    this.imgFacial = imgFacial;
    this.imgFacial2 = imgFacial2;
    this.imgFg = imgFg;
    this.imgTmp = imgTmp;
    this.imgvwlayout = imgvwlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageViewTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageViewTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the root is added to it afterwards when
    // attachToParent is true, so in that case parent must not be null.
    View root = inflater.inflate(R.layout.collage_view_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageViewTemplateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is set before each of the eight lookups, so a break leaves it on the view that failed;
    // with img_facial present and img_facial2 absent, the exception names img_facial2.
    missingId: {
      id = R.id.CollageLayout;
      FrameLayout CollageLayout = rootView.findViewById(R.id.CollageLayout);
      if (CollageLayout == null) {
        break missingId;
      }

      // Needs no lookup; the cast fails with ClassCastException if the layout's root is not a
      // RelativeLayout.
      RelativeLayout FrameLayout1 = (RelativeLayout) rootView;

      id = R.id.frame_fv;
      FramesViewProcess frameFv = rootView.findViewById(R.id.frame_fv);
      if (frameFv == null) {
        break missingId;
      }

      id = R.id.img_bg;
      IgnoreRecycleImageView imgBg = rootView.findViewById(R.id.img_bg);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_facial;
      StickerCanvasView imgFacial = rootView.findViewById(R.id.img_facial);
      if (imgFacial == null) {
        break missingId;
      }

      id = R.id.img_facial2;
      StickerCanvasView imgFacial2 = rootView.findViewById(R.id.img_facial2);
      if (imgFacial2 == null) {
        break missingId;
      }

      id = R.id.img_fg;
      ImageView imgFg = rootView.findViewById(R.id.img_fg);
      if (imgFg == null) {
        break missingId;
      }

      id = R.id.img_tmp;
      ImageViewTouch imgTmp = rootView.findViewById(R.id.img_tmp);
      if (imgTmp == null) {
        break missingId;
      }

      id = R.id.imgvwlayout;
      FrameLayout imgvwlayout = rootView.findViewById(R.id.imgvwlayout);
      if (imgvwlayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so the binding never holds a null
      // view.
      return new CollageViewTemplateBinding((RelativeLayout) rootView, CollageLayout, FrameLayout1,
          frameFv, imgBg, imgFacial, imgFacial2, imgFg, imgTmp, imgvwlayout);
    }
    // getResourceName turns the id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
