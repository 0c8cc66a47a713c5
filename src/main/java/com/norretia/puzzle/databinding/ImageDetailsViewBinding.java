/*
 * Holds typed references to six views of the image_details_view layout under a LinearLayout root:
 * four ImageViews and two CardViews. Both inflate overloads finish in bind, which looks up each
 * view by ID in a fixed order and stops at the first one missing. A holder is built only when all
 * six are found, so callers can use every field without null checks.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class ImageDetailsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImageList;

  @NonNull
  public final ImageView imageDetails;

  @NonNull
  public final ImageView setImageList;

  @NonNull
  public final ImageView shareImageList;

  @NonNull
  public final CardView viewCard;

  @NonNull
  public final CardView viewCard1;

  private ImageDetailsViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteImageList, @NonNull ImageView imageDetails,
      @NonNull ImageView setImageList, @NonNull ImageView shareImageList,
      @NonNull CardView viewCard, @NonNull CardView viewCard1) {
    this.rootView = rootView;
    this.deleteImageList = deleteImageList;
    this.imageDetails = imageDetails;
    this.setImageList = setImageList;
    this.shareImageList = shareImageList;
    this.viewCard = viewCard;
    this.viewCard1 = viewCard1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the new root rather than the parent. addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.image_details_view, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailsViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // For example, if view_card is absent, the four ImageViews are found and id holds
    // R.id.view_card. The break then skips view_card1, and the exception names view_card.
    missingId: {
      id = R.id.delete_image_list;
      ImageView deleteImageList = rootView.findViewById(id);
      if (deleteImageList == null) {
        break missingId;
      }

      id = R.id.image_details;
      ImageView imageDetails = rootView.findViewById(id);
      if (imageDetails == null) {
        break missingId;
      }

      id = R.id.set_image_list;
      ImageView setImageList = rootView.findViewById(id);
      if (setImageList == null) {
        break missingId;
      }

      id = R.id.share_image_list;
      ImageView shareImageList = rootView.findViewById(id);
      if (shareImageList == null) {
        break missingId;
      }

      id = R.id.view_card;
      CardView viewCard = rootView.findViewById(id);
      if (viewCard == null) {
        break missingId;
      }

      id = R.id.view_card1;
      CardView viewCard1 = rootView.findViewById(id);
      if (viewCard1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ImageDetailsViewBinding((LinearLayout) rootView, deleteImageList, imageDetails,
          setImageList, shareImageList, viewCard, viewCard1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
