/*
 * Binds the text_show_text_view layout, whose RelativeLayout root must contain a StickerCanvasView
 * with the ID text_surface_view. inflate creates the view tree and forwards it to bind. bind finds
 * that one child and throws a NullPointerException naming the ID when it is absent.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.stickerManager.StickerCanvasView;

public final class TextShowTextViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child this binding tracks; findViewById locates it anywhere under the root, including
   * the root itself.
   */
  @NonNull
  public final StickerCanvasView textSurfaceView;

  private TextShowTextViewBinding(@NonNull RelativeLayout rootView,
      @NonNull StickerCanvasView textSurfaceView) {
    this.rootView = rootView;
    this.textSurfaceView = textSurfaceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextShowTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextShowTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching instead of the inflater; a null parent with
    // attachToParent set to true throws there.
    View root = inflater.inflate(R.layout.text_show_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextShowTextViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.text_surface_view;
      StickerCanvasView textSurfaceView = rootView.findViewById(id);
      if (textSurfaceView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new TextShowTextViewBinding((RelativeLayout) rootView, textSurfaceView);
    }
    // Runs only when the canvas view was not found, so at this point id is always
    // R.id.text_surface_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
