/*
 * Binds the text_insta_text_view layout, a FrameLayout root that holds one ShowTextStickerView
 * found under the show_text_view ID. inflate builds the view tree and hands it to bind. bind
 * throws a NullPointerException naming that ID if the view is absent; otherwise it returns a
 * binding with both fields set.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.layoutmanager.ShowTextStickerView;

public final class TextInstaTextViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShowTextStickerView showTextView;

  private TextInstaTextViewBinding(@NonNull FrameLayout rootView,
      @NonNull ShowTextStickerView showTextView) {
    this.rootView = rootView;
    this.showTextView = showTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInstaTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInstaTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's root. parent, when
    // given, supplies its layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.text_insta_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInstaTextViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.show_text_view;
      // Typed as ShowTextStickerView, so an element of another class under show_text_view throws
      // ClassCastException on this assignment.
      ShowTextStickerView showTextView = rootView.findViewById(id);
      if (showTextView == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; otherwise this throws ClassCastException.
      return new TextInstaTextViewBinding((FrameLayout) rootView, showTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
