/*
 * Binds the alert dialog layout, whose root is a CardView, to typed references for two Buttons,
 * the img_line ImageView, the lLayout_bg LinearLayout, and the message and title TextViews.
 * inflate builds the view tree and passes it to bind. bind searches six IDs in order and reuses
 * the root for sLayoutContent. It builds the binding only when all six views are present, and a
 * missing view produces a NullPointerException naming it.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class ViewAlertdialogBinding implements ViewBinding {
  /**
   * The same object as sLayoutContent, since bind uses the root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final LinearLayout lLayoutBg;

  /**
   * Holds the root CardView rather than a child found by ID.
   */
  @NonNull
  public final CardView sLayoutContent;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  private ViewAlertdialogBinding(@NonNull CardView rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull ImageView imgLine, @NonNull LinearLayout lLayoutBg,
      @NonNull CardView sLayoutContent, @NonNull TextView txtMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.imgLine = imgLine;
    this.lLayoutBg = lLayoutBg;
    this.sLayoutContent = sLayoutContent;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_alertdialog, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertdialogBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id set to the ID that was searched; views after it are
    // never searched.
    missingId: {
      id = R.id.btn_neg;
      Button btnNeg = rootView.findViewById(id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      Button btnPos = rootView.findViewById(id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = rootView.findViewById(id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.lLayout_bg;
      LinearLayout lLayoutBg = rootView.findViewById(id);
      if (lLayoutBg == null) {
        break missingId;
      }

      // Needs no lookup because it is the root; if the root is not a CardView, this cast throws
      // ClassCastException before txt_msg and txt_title are checked.
      CardView sLayoutContent = (CardView) rootView;

      id = R.id.txt_msg;
      TextView txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ViewAlertdialogBinding((CardView) rootView, btnNeg, btnPos, imgLine, lLayoutBg,
          sLayoutContent, txtMsg, txtTitle);
    }
    // Resolves the ID to a readable name such as "com.norretia.puzzle:id/txt_msg".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking btn_pos fails here after only btn_neg has been found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
