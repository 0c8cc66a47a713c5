/*
 * Binds the views of the text_basic_view_shadow layout to typed fields, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind finds twenty-five views by id and passes them, with the root, to the private constructor.
 * Instances come only from bind and every field is final, so a binding keeps the views that were
 * found when it was built. When any view is absent, bind throws instead of returning a binding
 * with null fields.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.colors.ColorGalleryView;
import com.norretia.puzzle.bao_1.imageproc.SelectorImageView;

/**
 * Implements ViewBinding by returning from getRoot the LinearLayout given to the constructor; the
 * other views sit in public final fields that callers read directly.
 */
public final class TextBasicViewShadowBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class before construction; outside code
   * reads it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonBasicStroke;

  /**
   * From here to buttonTopShadowImg, each LinearLayout field is followed by a SelectorImageView
   * field with the same name plus Img, and bind looks each pair up in that order, container first.
   */
  @NonNull
  public final LinearLayout buttonBottomShadow;

  @NonNull
  public final SelectorImageView buttonBottomShadowImg;

  @NonNull
  public final LinearLayout buttonLeftBottomShadow;

  @NonNull
  public final SelectorImageView buttonLeftBottomShadowImg;

  @NonNull
  public final LinearLayout buttonLeftTopShadow;

  @NonNull
  public final SelectorImageView buttonLeftTopShadowImg;

  @NonNull
  public final LinearLayout buttonRightBottomShadow;

  @NonNull
  public final SelectorImageView buttonRightBottomShadowImg;

  @NonNull
  public final LinearLayout buttonRightTopShadow;

  @NonNull
  public final SelectorImageView buttonRightTopShadowImg;

  @NonNull
  public final LinearLayout buttonTopShadow;

  @NonNull
  public final SelectorImageView buttonTopShadowImg;

  /**
   * A plain ImageView, unlike the Img fields, so SelectorImageView methods cannot be reached
   * through it without a cast.
   */
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final LinearLayout shadowAlignCentre;

  @NonNull
  public final SelectorImageView shadowAlignCentreImg;

  @NonNull
  public final LinearLayout shadowAlignLeft;

  @NonNull
  public final SelectorImageView shadowAlignLeftImg;

  @NonNull
  public final LinearLayout shadowAlignRight;

  @NonNull
  public final SelectorImageView shadowAlignRightImg;

  /**
   * The only ColorGalleryView here; bind searches for it after all the alignment views, so its
   * absence is reported only when every earlier view exists.
   */
  @NonNull
  public final ColorGalleryView stokeColorGalleryView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private TextBasicViewShadowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonBasicStroke, @NonNull LinearLayout buttonBottomShadow,
      @NonNull SelectorImageView buttonBottomShadowImg,
      @NonNull LinearLayout buttonLeftBottomShadow,
      @NonNull SelectorImageView buttonLeftBottomShadowImg,
      @NonNull LinearLayout buttonLeftTopShadow, @NonNull SelectorImageView buttonLeftTopShadowImg,
      @NonNull LinearLayout buttonRightBottomShadow,
      @NonNull SelectorImageView buttonRightBottomShadowImg,
      @NonNull LinearLayout buttonRightTopShadow,
      @NonNull SelectorImageView buttonRightTopShadowImg, @NonNull LinearLayout buttonTopShadow,
      @NonNull SelectorImageView buttonTopShadowImg, @NonNull ImageView imageView6,
      @NonNull SeekBar seekBar1, @NonNull LinearLayout shadowAlignCentre,
      @NonNull SelectorImageView shadowAlignCentreImg, @NonNull LinearLayout shadowAlignLeft,
      @NonNull SelectorImageView shadowAlignLeftImg, @NonNull LinearLayout shadowAlignRight,
      @NonNull SelectorImageView shadowAlignRightImg,
      @NonNull ColorGalleryView stokeColorGalleryView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.buttonBasicStroke = buttonBasicStroke;
    this.buttonBottomShadow = buttonBottomShadow;
    this.buttonBottomShadowImg = buttonBottomShadowImg;
    this.buttonLeftBottomShadow = buttonLeftBottomShadow;
    this.buttonLeftBottomShadowImg = buttonLeftBottomShadowImg;
    this.buttonLeftTopShadow = buttonLeftTopShadow;
    this.buttonLeftTopShadowImg = buttonLeftTopShadowImg;
    this.buttonRightBottomShadow = buttonRightBottomShadow;
    this.buttonRightBottomShadowImg = buttonRightBottomShadowImg;
    this.buttonRightTopShadow = buttonRightTopShadow;
    this.buttonRightTopShadowImg = buttonRightTopShadowImg;
    this.buttonTopShadow = buttonTopShadow;
    this.buttonTopShadowImg = buttonTopShadowImg;
    this.imageView6 = imageView6;
    this.seekBar1 = seekBar1;
    this.shadowAlignCentre = shadowAlignCentre;
    this.shadowAlignCentreImg = shadowAlignCentreImg;
    this.shadowAlignLeft = shadowAlignLeft;
    this.shadowAlignLeftImg = shadowAlignLeftImg;
    this.shadowAlignRight = shadowAlignRight;
    this.shadowAlignRightImg = shadowAlignRightImg;
    this.stokeColorGalleryView = stokeColorGalleryView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on each call; the LinearLayout return type narrows ViewBinding's View,
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static TextBasicViewShadowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no ViewGroup to build LayoutParams from and the
    // layout_ attributes on the XML root are dropped; the root gets default params from whatever
    // container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBasicViewShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot: parent still lets the inflater build matching
    // LayoutParams, and the call returns the inflated root itself rather than parent, which is
    // what bind needs; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.text_basic_view_shadow, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Finds each required view under rootView in a fixed order and throws NullPointerException at
   * the first one absent; it never returns a partial binding. For example, a layout without
   * button_top_shadow gives "Missing required view with ID: com.norretia.puzzle:id/button_top_shadow".
   */
  @NonNull
  public static TextBasicViewShadowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id in id before searching, so a break leaves it holding the id that
    // failed; the return at the end of the block is the only way out without an exception.
    missingId: {
      id = R.id.button_basic_Stroke;
      // findViewById searches rootView and all its descendants, so the view may sit at any depth;
      // its generic result is cast to the local's type, so a view with this id but another class
      // throws ClassCastException here rather than the missing-view exception.
      LinearLayout buttonBasicStroke = rootView.findViewById(id);
      if (buttonBasicStroke == null) {
        break missingId;
      }

      id = R.id.button_bottom_shadow;
      LinearLayout buttonBottomShadow = rootView.findViewById(id);
      if (buttonBottomShadow == null) {
        break missingId;
      }

      id = R.id.button_bottom_shadow_img;
      SelectorImageView buttonBottomShadowImg = rootView.findViewById(id);
      if (buttonBottomShadowImg == null) {
        break missingId;
      }

      id = R.id.button_left_bottom_shadow;
      LinearLayout buttonLeftBottomShadow = rootView.findViewById(id);
      if (buttonLeftBottomShadow == null) {
        break missingId;
      }

      id = R.id.button_left_bottom_shadow_img;
      SelectorImageView buttonLeftBottomShadowImg = rootView.findViewById(id);
      if (buttonLeftBottomShadowImg == null) {
        break missingId;
      }

      id = R.id.button_left_top_shadow;
      LinearLayout buttonLeftTopShadow = rootView.findViewById(id);
      if (buttonLeftTopShadow == null) {
        break missingId;
      }

      id = R.id.button_left_top_shadow_img;
      SelectorImageView buttonLeftTopShadowImg = rootView.findViewById(id);
      if (buttonLeftTopShadowImg == null) {
        break missingId;
      }

      id = R.id.button_right_bottom_shadow;
      LinearLayout buttonRightBottomShadow = rootView.findViewById(id);
      if (buttonRightBottomShadow == null) {
        break missingId;
      }

      id = R.id.button_right_bottom_shadow_img;
      SelectorImageView buttonRightBottomShadowImg = rootView.findViewById(id);
      if (buttonRightBottomShadowImg == null) {
        break missingId;
      }

      id = R.id.button_right_top_shadow;
      LinearLayout buttonRightTopShadow = rootView.findViewById(id);
      if (buttonRightTopShadow == null) {
        break missingId;
      }

      id = R.id.button_right_top_shadow_img;
      SelectorImageView buttonRightTopShadowImg = rootView.findViewById(id);
      if (buttonRightTopShadowImg == null) {
        break missingId;
      }

      id = R.id.button_top_shadow;
      LinearLayout buttonTopShadow = rootView.findViewById(id);
      if (buttonTopShadow == null) {
        break missingId;
      }

      id = R.id.button_top_shadow_img;
      SelectorImageView buttonTopShadowImg = rootView.findViewById(id);
      if (buttonTopShadowImg == null) {
        break missingId;
      }

      // Lookup follows the order of these steps, not of the layout: if both imageView6 and
      // textView3 are missing, the message names imageView6 because its check comes first, and
      // textView3 is never searched.
      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      SeekBar seekBar1 = rootView.findViewById(id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.shadow_align_centre;
      LinearLayout shadowAlignCentre = rootView.findViewById(id);
      if (shadowAlignCentre == null) {
        break missingId;
      }

      id = R.id.shadow_align_centre_img;
      SelectorImageView shadowAlignCentreImg = rootView.findViewById(id);
      if (shadowAlignCentreImg == null) {
        break missingId;
      }

      id = R.id.shadow_align_left;
      LinearLayout shadowAlignLeft = rootView.findViewById(id);
      if (shadowAlignLeft == null) {
        break missingId;
      }

      id = R.id.shadow_align_left_img;
      SelectorImageView shadowAlignLeftImg = rootView.findViewById(id);
      if (shadowAlignLeftImg == null) {
        break missingId;
      }

      id = R.id.shadow_align_right;
      LinearLayout shadowAlignRight = rootView.findViewById(id);
      if (shadowAlignRight == null) {
        break missingId;
      }

      id = R.id.shadow_align_right_img;
      SelectorImageView shadowAlignRightImg = rootView.findViewById(id);
      if (shadowAlignRightImg == null) {
        break missingId;
      }

      id = R.id.stoke_color_gallery_view;
      ColorGalleryView stokeColorGalleryView = rootView.findViewById(id);
      if (stokeColorGalleryView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast of rootView happens only after all twenty-five lookups succeed, so a root that is
      // not a LinearLayout throws ClassCastException only once every child was found.
      return new TextBasicViewShadowBinding((LinearLayout) rootView, buttonBasicStroke,
          buttonBottomShadow, buttonBottomShadowImg, buttonLeftBottomShadow,
          buttonLeftBottomShadowImg, buttonLeftTopShadow, buttonLeftTopShadowImg,
          buttonRightBottomShadow, buttonRightBottomShadowImg, buttonRightTopShadow,
          buttonRightTopShadowImg, buttonTopShadow, buttonTopShadowImg, imageView6, seekBar1,
          shadowAlignCentre, shadowAlignCentreImg, shadowAlignLeft, shadowAlignLeftImg,
          shadowAlignRight, shadowAlignRightImg, stokeColorGalleryView, textView1, textView2,
          textView3);
    }
    // getResourceName gives the package:type/entry form used in the message; an id with no
    // resource name would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view produces this same exception type, so the message is the only place that
    // tells which id failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
