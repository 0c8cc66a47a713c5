/*
 * Binds GoodsDetailActivity's thirteen view fields by id from the decor view or a given root. It
 * also wires the tv_get_coupon and ll_get_coupon views to onViewClicked through debouncing
 * listeners. It keeps those two views so that unbind, after nulling the target's fields, can
 * detach their listeners. unbind may run only once.
 */
package com.norretia.puzzle.ui.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;
import com.norretia.puzzle.widget.TBSWebView;
import com.norretia.puzzle.widget.TitleBar;
import com.to.aboomy.banner.Banner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. The null value marks the bindings as released.
   */
  private GoodsDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View tvGetCouponView;
  private View llGetCouponView;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent or has a different
    // view type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPriceInfo = Utils.findRequiredViewAsType(source, R.id.tv_price_info, "field 'tvPriceInfo'", TextView.class);
    target.tvPriceOriginalInfo = Utils.findRequiredViewAsType(source, R.id.tv_price_original_info, "field 'tvPriceOriginalInfo'", TextView.class);
    target.tvSold = Utils.findRequiredViewAsType(source, R.id.tv_sold, "field 'tvSold'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceOriginal = Utils.findRequiredViewAsType(source, R.id.tv_price_original, "field 'tvPriceOriginal'", TextView.class);
    target.imgFrom = Utils.findRequiredViewAsType(source, R.id.img_from, "field 'imgFrom'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", TBSWebView.class);
    target.imgFromShop = Utils.findRequiredViewAsType(source, R.id.img_from_shop, "field 'imgFromShop'", ImageView.class);
    // For a method binding, the failure message names onViewClicked instead of a field.
    view = Utils.findRequiredView(source, R.id.tv_get_coupon, "method 'onViewClicked'");
    tvGetCouponView = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted back on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_get_coupon, "method 'onViewClicked'");
    llGetCouponView = view;
    // Same handler as the text view, so the whole row acts as one button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // Throws on a second call because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.banner = null;
    target.tvName = null;
    target.tvPriceInfo = null;
    target.tvPriceOriginalInfo = null;
    target.tvSold = null;
    target.tvCoupon = null;
    target.tvShopName = null;
    target.tvPrice = null;
    target.tvPriceOriginal = null;
    target.imgFrom = null;
    target.webView = null;
    target.imgFromShop = null;

    // Removing the listeners drops the anonymous classes, which capture target, so the views no
    // longer reach the activity.
    tvGetCouponView.setOnClickListener(null);
    tvGetCouponView = null;
    llGetCouponView.setOnClickListener(null);
    llGetCouponView = null;
  }
}
