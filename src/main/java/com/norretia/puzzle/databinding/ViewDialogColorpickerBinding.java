/*
 * Binds the color picker dialog layout to its root LinearLayout, a ColorPickerView, the hex_val
 * EditText, the text_hex_wrapper LinearLayout, and two ColorPanelView fields, newColorPanel and
 * oldColorPanel. inflate builds the tree and hands its root to bind. bind runs five lookups in
 * order and builds the binding only if every view is found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.colors.ColorPanelView;
import com.norretia.puzzle.bao_1.colors.ColorPickerView;

public final class ViewDialogColorpickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final EditText hexVal;

  /**
   * Both panels have the type ColorPanelView, so only their IDs tell them apart; if the layout
   * swapped new_color_panel and old_color_panel, binding would still succeed with the two panels
   * exchanged.
   */
  @NonNull
  public final ColorPanelView newColorPanel;

  @NonNull
  public final ColorPanelView oldColorPanel;

  @NonNull
  public final LinearLayout textHexWrapper;

  private ViewDialogColorpickerBinding(@NonNull LinearLayout rootView,
      @NonNull ColorPickerView colorPickerView, @NonNull EditText hexVal,
      @NonNull ColorPanelView newColorPanel, @NonNull ColorPanelView oldColorPanel,
      @NonNull LinearLayout textHexWrapper) {
    this.rootView = rootView;
    this.colorPickerView = colorPickerView;
    this.hexVal = hexVal;
    this.newColorPanel = newColorPanel;
    this.oldColorPanel = oldColorPanel;
    this.textHexWrapper = textHexWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogColorpickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogColorpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_colorpicker, parent, false);
    // attachToParent true requires a non-null parent, since the view is added here rather than by
    // the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogColorpickerBinding bind(@NonNull View rootView) {
    int id;
    // The first null breaks out with id set to that view's ID; a missing color_picker_view is
    // reported even if other views are absent too.
    missingId: {
      id = R.id.color_picker_view;
      ColorPickerView colorPickerView = rootView.findViewById(id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.hex_val;
      EditText hexVal = rootView.findViewById(id);
      if (hexVal == null) {
        break missingId;
      }

      id = R.id.new_color_panel;
      ColorPanelView newColorPanel = rootView.findViewById(id);
      if (newColorPanel == null) {
        break missingId;
      }

      id = R.id.old_color_panel;
      ColorPanelView oldColorPanel = rootView.findViewById(id);
      if (oldColorPanel == null) {
        break missingId;
      }

      id = R.id.text_hex_wrapper;
      LinearLayout textHexWrapper = rootView.findViewById(id);
      if (textHexWrapper == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewDialogColorpickerBinding((LinearLayout) rootView, colorPickerView, hexVal,
          newColorPanel, oldColorPanel, textHexWrapper);
    }
    // Resolves the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
