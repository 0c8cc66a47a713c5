/*
 * Binds the view_shadow_bar layout, a RelativeLayout root holding two FrameLayouts, a
 * LinearLayout, two SeekBars and two TextViews, to typed fields. The inflate overloads build the
 * tree unattached, optionally add it to a parent, and pass it to bind. bind performs seven lookups
 * in a fixed order, setting id before each one. The first null result breaks out of the labeled
 * block with id still naming that view, so the exception reports exactly which child is missing. A
 * binding is constructed only when all seven are present.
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

public final class ViewShadowBarBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutColor;

  @NonNull
  public final LinearLayout layoutResize;

  @NonNull
  public final FrameLayout layoutValue;

  @NonNull
  public final SeekBar seekbarcolor;

  @NonNull
  public final SeekBar seekbarvalue;

  @NonNull
  public final TextView txtColorFlag;

  @NonNull
  public final TextView txtValueFlag;

  /**
   * Only bind calls this, after all seven children have been found, so none of the public fields
   * is null.
   */
  private ViewShadowBarBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutColor, @NonNull LinearLayout layoutResize,
      @NonNull FrameLayout layoutValue, @NonNull SeekBar seekbarcolor,
      @NonNull SeekBar seekbarvalue, @NonNull TextView txtColorFlag,
      @NonNull TextView txtValueFlag) {
    this.rootView = rootView;
    this.layoutColor = layoutColor;
    this.layoutResize = layoutResize;
    this.layoutValue = layoutValue;
    this.seekbarcolor = seekbarcolor;
    this.seekbarvalue = seekbarvalue;
    this.txtColorFlag = txtColorFlag;
    this.txtValueFlag = txtValueFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShadowBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShadowBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that inflate returns the RelativeLayout root and not the
    // parent.
    View root = inflater.inflate(R.layout.view_shadow_bar, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShadowBarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The lookups run in the order the fields are declared, and that order decides which ID is
      // reported when several are missing. If layout_color and seekbarcolor are both absent, only
      // layout_color is named.
      id = R.id.layout_color;
      FrameLayout layoutColor = rootView.findViewById(id);
      if (layoutColor == null) {
        break missingId;
      }

      id = R.id.layout_resize;
      LinearLayout layoutResize = rootView.findViewById(id);
      if (layoutResize == null) {
        break missingId;
      }

      id = R.id.layout_value;
      FrameLayout layoutValue = rootView.findViewById(id);
      if (layoutValue == null) {
        break missingId;
      }

      id = R.id.seekbarcolor;
      SeekBar seekbarcolor = rootView.findViewById(id);
      if (seekbarcolor == null) {
        break missingId;
      }

      id = R.id.seekbarvalue;
      SeekBar seekbarvalue = rootView.findViewById(id);
      if (seekbarvalue == null) {
        break missingId;
      }

      id = R.id.txt_color_flag;
      TextView txtColorFlag = rootView.findViewById(id);
      if (txtColorFlag == null) {
        break missingId;
      }

      // Example: if the first six lookups succeed and txt_value_flag is absent, id is
      // R.id.txt_value_flag at the break. The message then names that entry.
      id = R.id.txt_value_flag;
      TextView txtValueFlag = rootView.findViewById(id);
      if (txtValueFlag == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException.
      return new ViewShadowBarBinding((RelativeLayout) rootView, layoutColor, layoutResize,
          layoutValue, seekbarcolor, seekbarvalue, txtColorFlag, txtValueFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
