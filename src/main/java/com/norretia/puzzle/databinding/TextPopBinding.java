/*
 * Gives typed, final access to the views of the text_pop layout: an edit field, three image views,
 * a radio group with three buttons, a recycler view and a text view. The two inflate overloads
 * build the layout and hand its root to bind. bind looks up all ten child views in a fixed order
 * and fails on the first absent one, so the private constructor only ever receives a full set.
 * Callers that already hold an inflated root can skip inflate and call bind themselves.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class TextPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  /**
   * Looked up after radio_1 and before recycler_view, so a layout that lacks it fails at this
   * point even if the later views exist.
   */
  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  /**
   * Called only from bind, after every view it takes has been found.
   */
  private TextPopBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView imgClose, @NonNull ImageView imgDel, @NonNull ImageView imgRight,
      @NonNull RadioGroup radio, @NonNull RadioButton radio0, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgClose = imgClose;
    this.imgDel = imgDel;
    this.imgRight = imgRight;
    this.radio = radio;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the new root without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only informs the root's layout parameters here; the explicit addView below
    // does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.text_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block takes the place of early returns: each failed lookup breaks out with id
    // still holding the ID just tried. With radio_0 and radio_1 present but radio_2 absent,
    // control leaves at that check with id set to R.id.radio_2.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioGroup radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.radio_0;
      RadioButton radio0 = rootView.findViewById(id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio_1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio_2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view has
      // another type.
      return new TextPopBinding((LinearLayout) rootView, etContent, imgClose, imgDel, imgRight,
          radio, radio0, radio1, radio2, recyclerView, tvContent);
    }
    // Getting here means exactly one lookup failed and the rest were skipped; getResourceName
    // converts that numeric ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
