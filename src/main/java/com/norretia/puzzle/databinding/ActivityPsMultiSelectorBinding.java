/*
 * Holds the view tree of the activity_ps_multi_selector layout, with eleven required children as
 * typed fields, including a ListView and a RecyclerView. Both inflate overloads funnel into bind,
 * which looks the children up in a fixed order and stops at the first absent one. It reports that
 * view through a NullPointerException naming its resource. Otherwise it builds the binding in one
 * constructor call, so every field is set once and is non-null.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class ActivityPsMultiSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView btOK;

  @NonNull
  public final Button btRight;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ListView listView1;

  @NonNull
  public final FrameLayout middlelayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout topbar;

  @NonNull
  public final TextView txChose;

  @NonNull
  public final TextView txMiddle;

  @NonNull
  public final TextView txTitle;

  /**
   * Private, so instances come only from bind, after all eleven lookups have succeeded. Parameters
   * follow the same order as the lookups.
   */
  private ActivityPsMultiSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btBack, @NonNull ImageView btOK, @NonNull Button btRight,
      @NonNull FrameLayout container, @NonNull ListView listView1,
      @NonNull FrameLayout middlelayout, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout topbar, @NonNull TextView txChose, @NonNull TextView txMiddle,
      @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btOK = btOK;
    this.btRight = btRight;
    this.container = container;
    this.listView1 = listView1;
    this.middlelayout = middlelayout;
    this.recyclerView = recyclerView;
    this.topbar = topbar;
    this.txChose = txChose;
    this.txMiddle = txMiddle;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsMultiSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller has to add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsMultiSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, because an attached inflate
    // would return the parent rather than this layout's root. The addView call below does the
    // attaching instead, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ps_multi_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsMultiSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path. The id last assigned identifies which view was missing.
    missingId: {
      id = R.id.btBack;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btOK;
      ImageView btOK = rootView.findViewById(id);
      if (btOK == null) {
        break missingId;
      }

      id = R.id.btRight;
      Button btRight = rootView.findViewById(id);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.listView1;
      ListView listView1 = rootView.findViewById(id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.middlelayout;
      FrameLayout middlelayout = rootView.findViewById(id);
      if (middlelayout == null) {
        break missingId;
      }

      // The recyclerView field comes from the id recycler_view, and txChose, txMiddle and txTitle
      // from tx_chose, tx_middle and tx_title. Field names are camel case while ids keep their
      // underscores, so a renamed id in the layout must be matched in these lookups.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topbar;
      FrameLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tx_chose;
      TextView txChose = rootView.findViewById(id);
      if (txChose == null) {
        break missingId;
      }

      id = R.id.tx_middle;
      TextView txMiddle = rootView.findViewById(id);
      if (txMiddle == null) {
        break missingId;
      }

      id = R.id.tx_title;
      TextView txTitle = rootView.findViewById(id);
      if (txTitle == null) {
        break missingId;
      }

      return new ActivityPsMultiSelectorBinding((RelativeLayout) rootView, btBack, btOK, btRight,
          container, listView1, middlelayout, recyclerView, topbar, txChose, txMiddle, txTitle);
    }
    // Reached only after a failed lookup. getResourceName returns the full package:type/entry
    // name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
