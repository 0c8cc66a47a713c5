/*
 * Binds the dialog_color_picker layout, a LinearLayout root, to a ColorPickerView, two
 * ColorPickerPanelView instances, an EditText and a LinearLayout. inflate creates the root and
 * calls bind. bind looks up color_picker_view, hex_val, new_color_panel, old_color_panel and
 * text_hex_wrapper in that order. The first id without a view ends the lookup with a
 * NullPointerException naming it, so a returned binding holds all five children.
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
import com.norretia.puzzle.bao_2.colorpicker.ColorPickerPanelView;
import com.norretia.puzzle.bao_2.colorpicker.ColorPickerView;

public final class DialogColorPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final EditText hexVal;

  /**
   * newColorPanel and oldColorPanel share a type and are told apart only by their ids,
   * new_color_panel and old_color_panel. Swapping those ids in the layout would swap these fields
   * without any error.
   */
  @NonNull
  public final ColorPickerPanelView newColorPanel;

  @NonNull
  public final ColorPickerPanelView oldColorPanel;

  /**
   * bind only requires a LinearLayout with this id somewhere under the root. Its position relative
   * to hexVal is not checked.
   */
  @NonNull
  public final LinearLayout textHexWrapper;

  private DialogColorPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ColorPickerView colorPickerView, @NonNull EditText hexVal,
      @NonNull ColorPickerPanelView newColorPanel, @NonNull ColorPickerPanelView oldColorPanel,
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
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The dialog root is attached before
      // bind validates it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.color_picker_view;
      // The package's own view classes are resolved the same way as platform ones. findViewById
      // returns the instance the inflater built from the layout, and this assignment casts it to
      // ColorPickerView.
      ColorPickerView colorPickerView = rootView.findViewById(id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.hex_val;
      // If an id exists but belongs to a view of another class, the assignment throws
      // ClassCastException instead of reaching the null check.
      EditText hexVal = rootView.findViewById(id);
      if (hexVal == null) {
        break missingId;
      }

      id = R.id.new_color_panel;
      ColorPickerPanelView newColorPanel = rootView.findViewById(id);
      if (newColorPanel == null) {
        break missingId;
      }

      id = R.id.old_color_panel;
      ColorPickerPanelView oldColorPanel = rootView.findViewById(id);
      if (oldColorPanel == null) {
        break missingId;
      }

      id = R.id.text_hex_wrapper;
      LinearLayout textHexWrapper = rootView.findViewById(id);
      if (textHexWrapper == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded. The root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogColorPickerBinding((LinearLayout) rootView, colorPickerView, hexVal,
          newColorPanel, oldColorPanel, textHexWrapper);
    }
    // id still holds the lookup that failed. For example, a missing old_color_panel yields its
    // resource name here, because the three earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
