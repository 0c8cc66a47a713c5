/*
 * Binds the text_basic_view layout: a RelativeLayout root holding three frames with their matching
 * custom views, three SelectorImageView buttons, two line images and a LinearLayout. bind resolves
 * twelve children by id, one after another, and builds the holder only when every lookup returns a
 * view, so no field of a returned instance is null. Callers either use inflate, which creates the
 * tree and passes it to bind, or call bind on a tree they already have. Each lookup result is
 * assigned straight to its field type, so a child of a different class raises ClassCastException
 * at that lookup.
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
import com.norretia.puzzle.bao_1.basic.BasicColorView;
import com.norretia.puzzle.bao_1.basic.BasicShadowView;
import com.norretia.puzzle.bao_1.basic.BasicStokeView;
import com.norretia.puzzle.bao_1.imageproc.SelectorImageView;

public final class TextBasicViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView basicBottomLine;

  /**
   * Found under R.id.basic_color; this FrameLayout is a different view from basicColorLayout,
   * which bind looks up separately.
   */
  @NonNull
  public final FrameLayout basicColor;

  /**
   * The layout must hold a BasicColorView under basic_color_layout, because the lookup result is
   * assigned directly to this type.
   */
  @NonNull
  public final BasicColorView basicColorLayout;

  @NonNull
  public final FrameLayout basicShadow;

  @NonNull
  public final BasicShadowView basicShadowLayout;

  @NonNull
  public final FrameLayout basicStoke;

  @NonNull
  public final BasicStokeView basicStokeLayout;

  @NonNull
  public final ImageView basicTopLine;

  /**
   * Found under R.id.img_text_basic_color; it is one of three SelectorImageView fields, with the
   * shadow and stoke ones.
   */
  @NonNull
  public final SelectorImageView imgTextBasicColor;

  @NonNull
  public final SelectorImageView imgTextBasicShadow;

  @NonNull
  public final SelectorImageView imgTextBasicStoke;

  /**
   * Found under R.id.linearLayout1; TextBasicViewColorBinding looks up an id of the same name in
   * its own layout.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Takes the root and then the twelve children in the same order bind finds them.
   */
  private TextBasicViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView basicBottomLine, @NonNull FrameLayout basicColor,
      @NonNull BasicColorView basicColorLayout, @NonNull FrameLayout basicShadow,
      @NonNull BasicShadowView basicShadowLayout, @NonNull FrameLayout basicStoke,
      @NonNull BasicStokeView basicStokeLayout, @NonNull ImageView basicTopLine,
      @NonNull SelectorImageView imgTextBasicColor, @NonNull SelectorImageView imgTextBasicShadow,
      @NonNull SelectorImageView imgTextBasicStoke, @NonNull LinearLayout linearLayout1) {
    this.rootView = rootView;
    this.basicBottomLine = basicBottomLine;
    this.basicColor = basicColor;
    this.basicColorLayout = basicColorLayout;
    this.basicShadow = basicShadow;
    this.basicShadowLayout = basicShadowLayout;
    this.basicStoke = basicStoke;
    this.basicStokeLayout = basicStokeLayout;
    this.basicTopLine = basicTopLine;
    this.imgTextBasicColor = imgTextBasicColor;
    this.imgTextBasicShadow = imgTextBasicShadow;
    this.imgTextBasicStoke = imgTextBasicStoke;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBasicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBasicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root; attaching waits for the next step so
    // that bind gets the RelativeLayout root.
    View root = inflater.inflate(R.layout.text_basic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBasicViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the fixed order of the fields; if several views are absent, the message
      // names the earliest, and basic_bottom_line comes before all others.
      id = R.id.basic_bottom_line;
      ImageView basicBottomLine = rootView.findViewById(id);
      if (basicBottomLine == null) {
        break missingId;
      }

      id = R.id.basic_color;
      FrameLayout basicColor = rootView.findViewById(id);
      if (basicColor == null) {
        break missingId;
      }

      id = R.id.basic_color_layout;
      // Because the result is assigned to BasicColorView, a view of another class under this id
      // fails with ClassCastException, not a missing-view error.
      BasicColorView basicColorLayout = rootView.findViewById(id);
      if (basicColorLayout == null) {
        break missingId;
      }

      id = R.id.basic_shadow;
      FrameLayout basicShadow = rootView.findViewById(id);
      if (basicShadow == null) {
        break missingId;
      }

      id = R.id.basic_shadow_layout;
      BasicShadowView basicShadowLayout = rootView.findViewById(id);
      if (basicShadowLayout == null) {
        break missingId;
      }

      id = R.id.basic_stoke;
      FrameLayout basicStoke = rootView.findViewById(id);
      if (basicStoke == null) {
        break missingId;
      }

      id = R.id.basic_stoke_layout;
      BasicStokeView basicStokeLayout = rootView.findViewById(id);
      if (basicStokeLayout == null) {
        break missingId;
      }

      id = R.id.basic_top_line;
      ImageView basicTopLine = rootView.findViewById(id);
      if (basicTopLine == null) {
        break missingId;
      }

      id = R.id.img_text_basic_color;
      SelectorImageView imgTextBasicColor = rootView.findViewById(id);
      if (imgTextBasicColor == null) {
        break missingId;
      }

      id = R.id.img_text_basic_shadow;
      SelectorImageView imgTextBasicShadow = rootView.findViewById(id);
      if (imgTextBasicShadow == null) {
        break missingId;
      }

      id = R.id.img_text_basic_stoke;
      SelectorImageView imgTextBasicStoke = rootView.findViewById(id);
      if (imgTextBasicStoke == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      // This is the last lookup; reaching the return means all twelve children were found.
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // The root is cast only now, so a wrong root type shows up after all children are found.
      return new TextBasicViewBinding((RelativeLayout) rootView, basicBottomLine, basicColor,
          basicColorLayout, basicShadow, basicShadowLayout, basicStoke, basicStokeLayout,
          basicTopLine, imgTextBasicColor, imgTextBasicShadow, imgTextBasicStoke, linearLayout1);
    }
    // For example, a layout lacking only basic_shadow passes the first three checks and stops at
    // the fourth, reporting that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
