/*
 * Binds MyActivity's views and click handling. The constructor finds four views and stores them in
 * the activity's fields, and gives nine views a debounced click listener that forwards to the
 * activity's onViewClicked(View). Each clickable view is also kept in a private field, so unbind()
 * can later remove its listener and drop the reference. The layout must already be in place when
 * the constructor runs, and unbind() may be called only once per instance.
 */
package com.norretia.puzzle.ui.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings. unbind() sets this to null, and that is how a second
   * unbind() call is detected.
   */
  private MyActivity target;

  private View llVipView;
  private View imgCloseView;
  private View llHeadView;
  private View tvImgView;
  private View tvImgWebView;
  private View tvShopView;
  private View tvFeedbackView;
  private View tvPrivateAgreementView;
  private View tvUserAgreementView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set or the
   * required lookups fail.
   */
  public MyActivity_ViewBinding(MyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyActivity_ViewBinding(final MyActivity target, View source) {
    this.target = target;

    View view;
    // If the id is not in the layout, the lookup throws an exception that includes this
    // description. ll_vip is both a stored field and a click target.
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'llVip' and method 'onViewClicked'");
    target.llVip = Utils.castView(view, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    llVipView = view;
    // Debouncing drops rapid repeat clicks. Every listener here calls the same onViewClicked,
    // which has to tell the sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    // The remaining click targets only get click listeners and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_head, "method 'onViewClicked'");
    llHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_img, "method 'onViewClicked'");
    tvImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_img_web, "method 'onViewClicked'");
    tvImgWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "method 'onViewClicked'");
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_agreement, "method 'onViewClicked'");
    tvPrivateAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llVip = null;
    target.tvName = null;
    target.imgHead = null;
    target.tvAppVersion = null;

    // Removing each listener stops the views from holding a path back to the activity through the
    // anonymous listener classes.
    llVipView.setOnClickListener(null);
    llVipView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    llHeadView.setOnClickListener(null);
    llHeadView = null;
    tvImgView.setOnClickListener(null);
    tvImgView = null;
    tvImgWebView.setOnClickListener(null);
    tvImgWebView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvPrivateAgreementView.setOnClickListener(null);
    tvPrivateAgreementView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
  }
}
