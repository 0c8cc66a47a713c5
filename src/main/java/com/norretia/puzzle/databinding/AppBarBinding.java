/*
 * Binds the app_bar layout, whose root is an androidx Toolbar, exposing that toolbar and a
 * TextView with id tvHeader. inflate delegates to bind, which needs only one id lookup.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class AppBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeader;

  private AppBarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so root is the Toolbar itself. When attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    // The toolbar field is the root itself, obtained by cast rather than by id. rootView and
    // toolbar therefore refer to the same object, and a root of another type fails here with a
    // ClassCastException.
    Toolbar toolbar = (Toolbar) rootView;

    int id = R.id.tvHeader;
    TextView tvHeader = rootView.findViewById(id);
    // Only tvHeader is looked up. If it is absent, the exception names its resource via
    // getResourceName.
    if (tvHeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AppBarBinding((Toolbar) rootView, toolbar, tvHeader);
  }
}
