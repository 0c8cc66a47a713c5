/*
 * Gives typed access to the views of the activity_add_text_item layout: back and save images, a
 * colour text view, an edit field, a spinner and a toolbar. inflate builds the views and hands the
 * root to bind. bind checks six ids in a fixed order and builds the binding only when all of them
 * are present.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class ActivityAddTextItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView colorView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView save;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * The constructor is private; bind calls it only after all six lookups have returned non-null
   * views.
   */
  private ActivityAddTextItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView colorView, @NonNull EditText editText, @NonNull ImageView save,
      @NonNull Spinner spinner, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.colorView = colorView;
    this.editText = editText;
    this.save = save;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root that bind
    // casts. The optional addView afterwards needs a non-null parent, or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTextItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id always holds
    // the id just searched, so the exception reports the first failure.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.colorView;
      TextView colorView = rootView.findViewById(R.id.colorView);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(R.id.editText);
      if (editText == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = rootView.findViewById(R.id.save);
      if (save == null) {
        break missingId;
      }

      id = R.id.spinner;
      // findViewById is generic and casts on assignment, so a view with this id but another type
      // throws ClassCastException here rather than returning null.
      Spinner spinner = rootView.findViewById(R.id.spinner);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivityAddTextItemBinding((RelativeLayout) rootView, back, colorView, editText,
          save, spinner, toolbar);
    }
    // The lookup order decides what is reported. For example, if both save and spinner are
    // missing, only save appears in the message, because save is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
