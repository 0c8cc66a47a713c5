/*
 * Holds typed references to the views of the text_pop_2 layout, so callers use fields instead of
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind, or a
 * caller with an already inflated root calls bind directly. bind finds all nine child views by ID,
 * throws if any is absent, and only then creates the instance. Every field is final and set once
 * in the private constructor, so an instance always refers to a complete view tree whose root is a
 * LinearLayout.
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

public final class TextPop2Binding implements ViewBinding {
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

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  /**
   * Private so that bind is the only way in, which means every argument has already been found and
   * is non-null.
   */
  private TextPop2Binding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView imgClose, @NonNull ImageView imgDel, @NonNull ImageView imgRight,
      @NonNull RadioGroup radio, @NonNull RadioButton radio0, @NonNull RadioButton radio1,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgClose = imgClose;
    this.imgDel = imgDel;
    this.imgRight = imgRight;
    this.radio = radio;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPop2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout parameters during inflation while the
    // addView below does the attaching; when attachToParent is true the parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.text_pop_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPop2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before checking the result, so a break leaves id naming
    // exactly the missing view. For example, if et_content and img_close exist but img_del does
    // not, the block exits with id equal to R.id.img_del and the later lookups never run.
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

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all nine
      // children were found.
      return new TextPop2Binding((LinearLayout) rootView, etContent, imgClose, imgDel, imgRight,
          radio, radio0, radio1, recyclerView, tvContent);
    }
    // Reached only through a break. getResourceName turns the failed ID into its resource name so
    // the message shows which view is absent, and only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
