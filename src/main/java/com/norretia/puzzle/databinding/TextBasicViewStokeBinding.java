/*
 * Binds the views of the text_basic_view_stoke layout to typed fields. The inflate overloads build
 * the tree and pass its root to bind, which looks up twelve views by id and hands them, with the
 * root, to the private constructor. Each field is final and set once, and a missing view makes
 * bind throw rather than return a binding with null fields.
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
import com.norretia.puzzle.bao_1.imageproc.SelectorImageView;

public final class TextBasicViewStokeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonUnderlineDashed;

  @NonNull
  public final LinearLayout buttonUnderlineDouble;

  @NonNull
  public final LinearLayout buttonUnderlineSingle;

  /**
   * imageView2 through imageView4 are SelectorImageView, while imageView6 and imageView7 are plain
   * ImageView; bind assigns each lookup to these types, so a layout view of a different class
   * fails with ClassCastException during bind.
   */
  @NonNull
  public final SelectorImageView imageView2;

  @NonNull
  public final SelectorImageView imageView3;

  @NonNull
  public final SelectorImageView imageView4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final SeekBar seekbarTextHorizontalOffset;

  @NonNull
  public final SeekBar seekbarTextVerticalOffset;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so instances only come from bind after every argument was checked for null; the
   * constructor itself only stores them.
   */
  private TextBasicViewStokeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonUnderlineDashed, @NonNull LinearLayout buttonUnderlineDouble,
      @NonNull LinearLayout buttonUnderlineSingle, @NonNull SelectorImageView imageView2,
      @NonNull SelectorImageView imageView3, @NonNull SelectorImageView imageView4,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull SeekBar seekbarTextHorizontalOffset, @NonNull SeekBar seekbarTextVerticalOffset,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.buttonUnderlineDashed = buttonUnderlineDashed;
    this.buttonUnderlineDouble = buttonUnderlineDouble;
    this.buttonUnderlineSingle = buttonUnderlineSingle;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.seekbarTextHorizontalOffset = seekbarTextHorizontalOffset;
    this.seekbarTextVerticalOffset = seekbarTextVerticalOffset;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root given to the constructor, narrowing ViewBinding's View return
    // type.
    return rootView;
  }

  @NonNull
  public static TextBasicViewStokeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the XML root are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBasicViewStokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root rather than parent;
    // parent, when given, only supplies LayoutParams, and attaching happens in the addView below.
    View root = inflater.inflate(R.layout.text_basic_view_stoke, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, before any
    // lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id in lookup order. For example, a layout
   * lacking seekbar_text_vertical_offset yields "...ID:
   * com.norretia.puzzle:id/seekbar_text_vertical_offset".
   */
  @NonNull
  public static TextBasicViewStokeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each search, so after a break it holds the id whose lookup returned
    // null.
    missingId: {
      id = R.id.button_underline_dashed;
      LinearLayout buttonUnderlineDashed = rootView.findViewById(id);
      if (buttonUnderlineDashed == null) {
        break missingId;
      }

      id = R.id.button_underline_double;
      LinearLayout buttonUnderlineDouble = rootView.findViewById(id);
      if (buttonUnderlineDouble == null) {
        break missingId;
      }

      id = R.id.button_underline_single;
      LinearLayout buttonUnderlineSingle = rootView.findViewById(id);
      if (buttonUnderlineSingle == null) {
        break missingId;
      }

      // Lookup goes in the order of these steps: with imageView2 and textView1 both missing, the
      // message names imageView2, and the later ids are never searched.
      id = R.id.imageView2;
      SelectorImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      SelectorImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      SelectorImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.seekbar_text_horizontal_offset;
      SeekBar seekbarTextHorizontalOffset = rootView.findViewById(id);
      if (seekbarTextHorizontalOffset == null) {
        break missingId;
      }

      id = R.id.seekbar_text_vertical_offset;
      SeekBar seekbarTextVerticalOffset = rootView.findViewById(id);
      if (seekbarTextVerticalOffset == null) {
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

      // The root is cast to LinearLayout only after all twelve lookups pass; a root of another
      // class then throws ClassCastException.
      return new TextBasicViewStokeBinding((LinearLayout) rootView, buttonUnderlineDashed,
          buttonUnderlineDouble, buttonUnderlineSingle, imageView2, imageView3, imageView4,
          imageView6, imageView7, seekbarTextHorizontalOffset, seekbarTextVerticalOffset,
          textView1, textView2);
    }
    // getResourceName turns the id into the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
