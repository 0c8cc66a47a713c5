/*
 * Inflates the selector_item_view layout and binds its LinearLayout root together with two
 * ImageViews and one FrameLayout looked up by id. bind checks the children in order and throws a
 * NullPointerException naming the first missing one, and it builds the binding only when all three
 * exist.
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

public final class SelectorItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView itemIcon;

  /**
   * A FrameLayout child with the linearLayout1 id; it is not the LinearLayout root.
   */
  @NonNull
  public final FrameLayout linearLayout1;

  private SelectorItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull ImageView itemIcon, @NonNull FrameLayout linearLayout1) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.itemIcon = itemIcon;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned binding wraps the inflated root. A true
    // attachToParent adds that root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.selector_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order delete_icon, item_icon, linearLayout1, and each one records its id
    // before searching. The first null result stops the block.
    missingId: {
      id = R.id.delete_icon;
      ImageView deleteIcon = rootView.findViewById(R.id.delete_icon);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(R.id.item_icon);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      FrameLayout linearLayout1 = rootView.findViewById(R.id.linearLayout1);
      if (linearLayout1 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // non-LinearLayout root would raise ClassCastException.
      return new SelectorItemViewBinding((LinearLayout) rootView, deleteIcon, itemIcon,
          linearLayout1);
    }
    // The id left over from the failed step is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
