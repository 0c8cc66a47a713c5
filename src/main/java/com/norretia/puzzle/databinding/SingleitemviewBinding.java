/*
 * Inflates the singleitemview layout and binds its CardView root and a Resizable_imageview found
 * by the flag id. bind needs only that single child; when it is absent bind throws a
 * NullPointerException naming the id, and otherwise it returns a binding whose cardView field is
 * the root itself.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.jsondata.Resizable_imageview;

public final class SingleitemviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  /**
   * A Resizable_imageview child looked up by the flag id anywhere under the root card.
   */
  @NonNull
  public final Resizable_imageview flag;

  private SingleitemviewBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull Resizable_imageview flag) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flag = flag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleitemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleitemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.singleitemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleitemviewBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, so a non-CardView root fails with ClassCastException
    // even if flag is present.
    CardView cardView = (CardView) rootView;

    // A single required view needs no labeled block; the id is kept in a local so that the error
    // path can name it.
    int id = R.id.flag;
    Resizable_imageview flag = rootView.findViewById(id);
    if (flag == null) {
      // Only reached when flag is absent. getResourceName gives its package:type/entry form for
      // the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SingleitemviewBinding((CardView) rootView, cardView, flag);
  }
}
