/*
 * Binds toolbar_include, a layout whose root view is a TitleBar. bind performs no ID lookups: it
 * throws on a null root, casts it, and stores the one view as both the root and titleBar.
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

public final class ToolbarIncludeBinding implements ViewBinding {
  @NonNull
  private final TitleBar rootView;

  /**
   * Refers to the same view that getRoot returns.
   */
  @NonNull
  public final TitleBar titleBar;

  private ToolbarIncludeBinding(@NonNull TitleBar rootView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public TitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; with attachToParent set to true the parent must not
    // be null.
    View root = inflater.inflate(R.layout.toolbar_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarIncludeBinding bind(@NonNull View rootView) {
    // A cast of null would succeed silently, so this explicit throw with the message "rootView" is
    // the only thing that keeps a null root out.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TitleBar throws ClassCastException here.
    TitleBar titleBar = (TitleBar) rootView;

    return new ToolbarIncludeBinding((TitleBar) rootView, titleBar);
  }
}
