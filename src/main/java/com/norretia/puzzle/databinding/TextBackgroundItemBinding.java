/*
 * Binds the text_background_item layout, a LinearLayout root holding one ImageView. inflate
 * creates the tree and passes it to bind. bind finds the image by id, casts the root and builds
 * the holder, or throws naming the missing id.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class TextBackgroundItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.text_bg_iamge.
   */
  @NonNull
  public final ImageView textBgIamge;

  private TextBackgroundItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView textBgIamge) {
    this.rootView = rootView;
    this.textBgIamge = textBgIamge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBackgroundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBackgroundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_background_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBackgroundItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the single lookup, so it is the only id a failure can report.
      id = R.id.text_bg_iamge;
      ImageView textBgIamge = rootView.findViewById(id);
      if (textBgIamge == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new TextBackgroundItemBinding((LinearLayout) rootView, textBgIamge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
