/*
 * Binds toolbar_include_2, whose root view is itself a TitleBar. There are no child lookups, so
 * bind only rejects null and casts the root. Both fields end up holding that same view.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;
import com.norretia.puzzle.widget.TitleBar;

public final class ToolbarInclude2Binding implements ViewBinding {
  @NonNull
  private final TitleBar rootView;

  /**
   * The same object as rootView; the cast in bind yields one view for both fields.
   */
  @NonNull
  public final TitleBar titleBar;

  private ToolbarInclude2Binding(@NonNull TitleBar rootView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public TitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarInclude2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarInclude2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attaching is done below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_include_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarInclude2Binding bind(@NonNull View rootView) {
    // This check is needed because casting null never throws, so without it a null root would be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TitleBar.
    TitleBar titleBar = (TitleBar) rootView;

    return new ToolbarInclude2Binding((TitleBar) rootView, titleBar);
  }
}
