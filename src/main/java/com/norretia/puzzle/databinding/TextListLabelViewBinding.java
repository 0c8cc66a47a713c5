/*
 * Binds the text_list_label_view layout, rooted at a RelativeLayout, to nine required child views:
 * two ImageViews, five LinearLayouts, a FrameLayout and a ViewPager. inflate creates the tree and
 * hands it to bind, which finds each view by ID in a fixed order and stores it in a public final
 * field. The first ID that is not found ends the search with a NullPointerException naming it. The
 * constructor is private, so every instance comes from bind with all fields non-null and
 * unchanging.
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
import androidx.viewpager.widget.ViewPager;

import com.norretia.puzzle.R;

public final class TextListLabelViewBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; typed RelativeLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final LinearLayout btnLabelLabel;

  @NonNull
  public final LinearLayout btnLabelLove;

  @NonNull
  public final LinearLayout btnLabelNewYear;

  @NonNull
  public final LinearLayout buttonBack;

  @NonNull
  public final LinearLayout labelBottomBarFl;

  /**
   * Typed as the androidx ViewPager, so the label_view_pager element must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager labelViewPager;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final ImageView topNameImage;

  private TextListLabelViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btBack,
      @NonNull LinearLayout btnLabelLabel, @NonNull LinearLayout btnLabelLove,
      @NonNull LinearLayout btnLabelNewYear, @NonNull LinearLayout buttonBack,
      @NonNull LinearLayout labelBottomBarFl, @NonNull ViewPager labelViewPager,
      @NonNull FrameLayout topLayout, @NonNull ImageView topNameImage) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btnLabelLabel = btnLabelLabel;
    this.btnLabelLove = btnLabelLove;
    this.btnLabelNewYear = btnLabelNewYear;
    this.buttonBack = buttonBack;
    this.labelBottomBarFl = labelBottomBarFl;
    this.labelViewPager = labelViewPager;
    this.topLayout = topLayout;
    this.topNameImage = topNameImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextListLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a parent;
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextListLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own
    // RelativeLayout root, which bind needs; parent still provides its layout params when it is
    // given.
    View root = inflater.inflate(R.layout.text_list_label_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextListLabelViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The lookups follow the order below, and only the first failure is reported. For example, if
    // button_back and top_name_image are both missing, the break happens with id equal to
    // R.id.button_back.
    missingId: {
      id = R.id.btBack;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btn_label_label;
      LinearLayout btnLabelLabel = rootView.findViewById(id);
      if (btnLabelLabel == null) {
        break missingId;
      }

      id = R.id.btn_label_love;
      LinearLayout btnLabelLove = rootView.findViewById(id);
      if (btnLabelLove == null) {
        break missingId;
      }

      id = R.id.btn_label_new_year;
      LinearLayout btnLabelNewYear = rootView.findViewById(id);
      if (btnLabelNewYear == null) {
        break missingId;
      }

      id = R.id.button_back;
      LinearLayout buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.label_bottom_bar_fl;
      LinearLayout labelBottomBarFl = rootView.findViewById(id);
      if (labelBottomBarFl == null) {
        break missingId;
      }

      id = R.id.label_view_pager;
      ViewPager labelViewPager = rootView.findViewById(id);
      if (labelViewPager == null) {
        break missingId;
      }

      id = R.id.top_layout;
      FrameLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_name_image;
      ImageView topNameImage = rootView.findViewById(id);
      if (topNameImage == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here even if all nine views exist.
      return new TextListLabelViewBinding((RelativeLayout) rootView, btBack, btnLabelLabel,
          btnLabelLove, btnLabelNewYear, buttonBack, labelBottomBarFl, labelViewPager, topLayout,
          topNameImage);
    }
    // Reached only through a break, so id is the first missing view's ID, and getResourceName
    // turns it into the full resource name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
