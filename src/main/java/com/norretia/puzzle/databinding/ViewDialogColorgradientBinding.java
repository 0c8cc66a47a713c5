/*
 * Binds the color gradient dialog layout to nine references: the root LinearLayout, the color1,
 * color2 and gradient LinearLayouts, four ImageViews and the gradientContent FrameLayout. inflate
 * creates the tree and passes it to bind. bind searches all eight child IDs in a fixed order and
 * only then constructs the binding. The first view that is not found ends the search and is
 * reported in a NullPointerException.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class ViewDialogColorgradientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The name matches its ID, ChangeStyleImage, exactly, including the capital first letter.
   */
  @NonNull
  public final ImageView ChangeStyleImage;

  @NonNull
  public final LinearLayout color1;

  /**
   * Separate from the color1 layout above; each has its own ID and lookup.
   */
  @NonNull
  public final ImageView color1Image;

  @NonNull
  public final LinearLayout color2;

  @NonNull
  public final ImageView color2Image;

  @NonNull
  public final LinearLayout gradient;

  @NonNull
  public final FrameLayout gradientContent;

  @NonNull
  public final ImageView gradientImage;

  private ViewDialogColorgradientBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ChangeStyleImage, @NonNull LinearLayout color1,
      @NonNull ImageView color1Image, @NonNull LinearLayout color2,
      @NonNull ImageView color2Image, @NonNull LinearLayout gradient,
      @NonNull FrameLayout gradientContent, @NonNull ImageView gradientImage) {
    this.rootView = rootView;
    this.ChangeStyleImage = ChangeStyleImage;
    this.color1 = color1;
    this.color1Image = color1Image;
    this.color2 = color2;
    this.color2Image = color2Image;
    this.gradient = gradient;
    this.gradientContent = gradientContent;
    this.gradientImage = gradientImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogColorgradientBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogColorgradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_colorgradient, parent, false);
    // parent must be non-null whenever attachToParent is true; the inflation above never attaches
    // by itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogColorgradientBinding bind(@NonNull View rootView) {
    int id;
    // For example, if color2Image is absent, the lookups for ChangeStyleImage, color1, color1Image
    // and color2 succeed, the fifth fails, and gradient, gradientContent and gradientImage are
    // never searched.
    missingId: {
      id = R.id.ChangeStyleImage;
      ImageView ChangeStyleImage = rootView.findViewById(id);
      if (ChangeStyleImage == null) {
        break missingId;
      }

      id = R.id.color1;
      LinearLayout color1 = rootView.findViewById(id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color1Image;
      ImageView color1Image = rootView.findViewById(id);
      if (color1Image == null) {
        break missingId;
      }

      id = R.id.color2;
      LinearLayout color2 = rootView.findViewById(id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color2Image;
      ImageView color2Image = rootView.findViewById(id);
      if (color2Image == null) {
        break missingId;
      }

      id = R.id.gradient;
      LinearLayout gradient = rootView.findViewById(id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.gradientContent;
      FrameLayout gradientContent = rootView.findViewById(id);
      if (gradientContent == null) {
        break missingId;
      }

      id = R.id.gradientImage;
      ImageView gradientImage = rootView.findViewById(id);
      if (gradientImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewDialogColorgradientBinding((LinearLayout) rootView, ChangeStyleImage, color1,
          color1Image, color2, color2Image, gradient, gradientContent, gradientImage);
    }
    // Turns the ID into its full resource name, e.g. "com.norretia.puzzle:id/gradientContent".
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resolved name of whichever ID was searched last.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
