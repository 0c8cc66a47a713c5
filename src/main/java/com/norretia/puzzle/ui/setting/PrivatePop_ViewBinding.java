/*
 * Binds PrivatePop's four views and routes clicks on six views to its onViewClicked, then undoes
 * all of it in unbind. The constructor writes straight into the target's package-private fields.
 * Each click view is kept in its own field so unbind can later detach its listener.
 */
package com.norretia.puzzle.ui.setting;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;

public class PrivatePop_ViewBinding implements Unbinder {
  private PrivatePop target;

  private View viewImgBack;
  private View viewTvPermissions;
  private View viewTvUserAgreement;
  private View viewTvPrivateAgreement;
  private View viewTvDisagree;
  private View viewTvAgree;

  /**
   * Each lookup throws an IllegalStateException naming the field or method if the id is absent
   * from source. For typed lookups it also throws when the view has another class, so the layout
   * must contain all ten ids with matching types.
   */
  public PrivatePop_ViewBinding(PrivatePop target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    // DebouncingOnClickListener ignores further clicks on any view bound this way until the main
    // thread has run its next queued task, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_permissions, "method 'onViewClicked'");
    viewTvPermissions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
    viewTvUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_agreement, "method 'onViewClicked'");
    viewTvPrivateAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onViewClicked'");
    viewTvDisagree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    viewTvAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears the target reference first, so a second call throws instead of running twice. It then
   * empties the bound fields and detaches every click listener, since each listener holds the
   * popup through its captured target.
   */
  @Override
  public void unbind() {
    PrivatePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.recyclerView = null;
    target.viewFlipper = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvPermissions.setOnClickListener(null);
    viewTvPermissions = null;
    viewTvUserAgreement.setOnClickListener(null);
    viewTvUserAgreement = null;
    viewTvPrivateAgreement.setOnClickListener(null);
    viewTvPrivateAgreement = null;
    viewTvDisagree.setOnClickListener(null);
    viewTvDisagree = null;
    viewTvAgree.setOnClickListener(null);
    viewTvAgree = null;
  }
}
