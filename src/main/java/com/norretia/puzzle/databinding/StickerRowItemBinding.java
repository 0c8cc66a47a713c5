/*
 * Binds the sticker_row_item layout, a LinearLayout root holding one ImageView. bind finds the
 * image by id and reuses the root itself as the second field, so only one child has to exist.
 * inflate builds the tree and passes it to bind.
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

public final class StickerRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.emogies anywhere below the root.
   */
  @NonNull
  public final ImageView emogies;

  /**
   * This is the root itself, not a separate child.
   */
  @NonNull
  public final LinearLayout emojiLayout;

  private StickerRowItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView emogies,
      @NonNull LinearLayout emojiLayout) {
    this.rootView = rootView;
    this.emogies = emogies;
    this.emojiLayout = emojiLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sticker_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The image is looked up before the root is cast, so a missing image is reported even when
      // the root type is also wrong.
      id = R.id.emogies;
      ImageView emogies = rootView.findViewById(id);
      if (emogies == null) {
        break missingId;
      }

      // No lookup is needed here; a root that is not a LinearLayout fails at this cast with
      // ClassCastException.
      LinearLayout emojiLayout = (LinearLayout) rootView;

      return new StickerRowItemBinding((LinearLayout) rootView, emogies, emojiLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
