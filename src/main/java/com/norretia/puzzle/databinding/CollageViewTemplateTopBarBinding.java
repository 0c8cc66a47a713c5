/*
 * Binds the collage_view_template_top_bar layout, whose root is a FrameLayout, to typed fields.
 * inflate creates the view and passes it to bind. bind treats the root itself as FrameLayout1 and
 * looks up four children by id in field order. A missing child aborts with a NullPointerException
 * naming its id. The root needs no lookup because it is the view passed in.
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

public final class CollageViewTemplateTopBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root to both. It gives public access to the
   * root under a second name.
   */
  @NonNull
  public final FrameLayout FrameLayout1;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final FrameLayout lyBackContainer;

  @NonNull
  public final LinearLayout lyShareContainer;

  @NonNull
  public final ImageView shareText;

  private CollageViewTemplateTopBarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout FrameLayout1, @NonNull ImageView btBack,
      @NonNull FrameLayout lyBackContainer, @NonNull LinearLayout lyShareContainer,
      @NonNull ImageView shareText) {
    this.rootView = rootView;
    this.FrameLayout1 = FrameLayout1;
    this.btBack = btBack;
    this.lyBackContainer = lyBackContainer;
    this.lyShareContainer = lyShareContainer;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageViewTemplateTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageViewTemplateTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. Attachment, if requested, is done by the addView call below.
    View root = inflater.inflate(R.layout.collage_view_template_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageViewTemplateTopBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast rather than looked up, so this step never breaks out. A root that is not
      // a FrameLayout fails here with ClassCastException, before any child lookup.
      FrameLayout FrameLayout1 = (FrameLayout) rootView;

      // id is reassigned before each findViewById so the message after a break names the missing
      // child. If btBack is absent, id is R.id.btBack when the block exits.
      id = R.id.btBack;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.ly_back_container;
      FrameLayout lyBackContainer = rootView.findViewById(id);
      if (lyBackContainer == null) {
        break missingId;
      }

      id = R.id.ly_share_container;
      LinearLayout lyShareContainer = rootView.findViewById(id);
      if (lyShareContainer == null) {
        break missingId;
      }

      id = R.id.share_text;
      ImageView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      // rootView is cast again here and refers to the same object as FrameLayout1.
      return new CollageViewTemplateTopBarBinding((FrameLayout) rootView, FrameLayout1, btBack,
          lyBackContainer, lyShareContainer, shareText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
