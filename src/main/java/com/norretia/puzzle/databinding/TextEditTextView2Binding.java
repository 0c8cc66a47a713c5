/*
 * Wraps the views of the text_edit_text_view2 layout. inflate builds the view tree from that
 * layout and hands it to bind, which looks up fifteen required child views by ID and stores them,
 * with the root cast to FrameLayout, in public final fields. Callers then reach the color gallery,
 * font list, background grid, transparency SeekBar and TextFixedView through these fields rather
 * than through repeated findViewById calls. The constructor is private, so inflate and bind are
 * the only ways to get an instance, and every field is set once and never changes.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.colors.ColorGalleryView;
import com.norretia.puzzle.bao_1.imageproc.SelectorImageView;
import com.norretia.puzzle.bao_1.templates.TextFixedView;

public final class TextEditTextView2Binding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is kept private and exposed through getRoot so that
   * callers can attach it or set it as content.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final GridView bgList;

  @NonNull
  public final LinearLayout bgSeekbarLayout;

  @NonNull
  public final RelativeLayout bottomFinish;

  @NonNull
  public final RelativeLayout bottomTypeface;

  @NonNull
  public final ColorGalleryView colorGalleryView;

  @NonNull
  public final FrameLayout editLayout;

  /**
   * Typed as TextFixedView, so the layout's editText1 element must be that class or a subclass;
   * otherwise the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final TextFixedView editText1;

  @NonNull
  public final ListView fontList;

  @NonNull
  public final SelectorImageView imageFinish;

  @NonNull
  public final SelectorImageView imageTypeface;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final FrameLayout listLayout;

  @NonNull
  public final SeekBar seekbarBgTransparency;

  @NonNull
  public final FrameLayout textBasicLayout;

  private TextEditTextView2Binding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bgLayout, @NonNull GridView bgList,
      @NonNull LinearLayout bgSeekbarLayout, @NonNull RelativeLayout bottomFinish,
      @NonNull RelativeLayout bottomTypeface, @NonNull ColorGalleryView colorGalleryView,
      @NonNull FrameLayout editLayout, @NonNull TextFixedView editText1, @NonNull ListView fontList,
      @NonNull SelectorImageView imageFinish, @NonNull SelectorImageView imageTypeface,
      @NonNull RelativeLayout linearLayout, @NonNull FrameLayout listLayout,
      @NonNull SeekBar seekbarBgTransparency, @NonNull FrameLayout textBasicLayout) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.bgList = bgList;
    this.bgSeekbarLayout = bgSeekbarLayout;
    this.bottomFinish = bottomFinish;
    this.bottomTypeface = bottomTypeface;
    this.colorGalleryView = colorGalleryView;
    this.editLayout = editLayout;
    this.editText1 = editText1;
    this.fontList = fontList;
    this.imageFinish = imageFinish;
    this.imageTypeface = imageTypeface;
    this.linearLayout = linearLayout;
    this.listLayout = listLayout;
    this.seekbarBgTransparency = seekbarBgTransparency;
    this.textBasicLayout = textBasicLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, not a new view.
    return rootView;
  }

  @NonNull
  public static TextEditTextView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextEditTextView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately below, so the inflater returns the layout's own
    // root rather than parent, which bind needs. parent still supplies the root's layout params
    // when it is given.
    View root = inflater.inflate(R.layout.text_edit_text_view2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextEditTextView2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Lookups run in the fixed order below, so when several views are missing, only the first one
    // in this order is reported. For example, if both bg_list and font_list are absent, the break
    // happens while id still holds R.id.bg_list.
    missingId: {
      id = R.id.bg_layout;
      RelativeLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.bg_list;
      GridView bgList = rootView.findViewById(id);
      if (bgList == null) {
        break missingId;
      }

      id = R.id.bg_seekbar_layout;
      LinearLayout bgSeekbarLayout = rootView.findViewById(id);
      if (bgSeekbarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_finish;
      RelativeLayout bottomFinish = rootView.findViewById(id);
      if (bottomFinish == null) {
        break missingId;
      }

      id = R.id.bottom_typeface;
      RelativeLayout bottomTypeface = rootView.findViewById(id);
      if (bottomTypeface == null) {
        break missingId;
      }

      id = R.id.color_gallery_view;
      ColorGalleryView colorGalleryView = rootView.findViewById(id);
      if (colorGalleryView == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      FrameLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.editText1;
      TextFixedView editText1 = rootView.findViewById(id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.font_list;
      ListView fontList = rootView.findViewById(id);
      if (fontList == null) {
        break missingId;
      }

      id = R.id.image_finish;
      SelectorImageView imageFinish = rootView.findViewById(id);
      if (imageFinish == null) {
        break missingId;
      }

      id = R.id.image_typeface;
      SelectorImageView imageTypeface = rootView.findViewById(id);
      if (imageTypeface == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      RelativeLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.list_layout;
      FrameLayout listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.seekbar_bg_transparency;
      SeekBar seekbarBgTransparency = rootView.findViewById(id);
      if (seekbarBgTransparency == null) {
        break missingId;
      }

      id = R.id.text_basic_layout;
      FrameLayout textBasicLayout = rootView.findViewById(id);
      if (textBasicLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here even when all fifteen views exist.
      return new TextEditTextView2Binding((FrameLayout) rootView, bgLayout, bgList, bgSeekbarLayout,
          bottomFinish, bottomTypeface, colorGalleryView, editLayout, editText1, fontList,
          imageFinish, imageTypeface, linearLayout, listLayout, seekbarBgTransparency,
          textBasicLayout);
    }
    // Reached only through a break, so id is the first missing view's ID. getResourceName turns it
    // into the full package:type/entry name that ends the exception message, for example one
    // ending in id/bg_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
