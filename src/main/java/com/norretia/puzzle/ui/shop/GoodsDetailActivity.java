/*
 * Detail screen for one goods record received as the "data" extra. initHeaderView does all the
 * work. It sets up the title bar, fills a square auto-turning image banner and the text views for
 * prices, monthly sales, coupon and shop name, and picks source badges from include_mkt. It then
 * loads a description page for the item into the web view. The other lifecycle hooks are empty.
 * mData, set during header setup, is what the coupon click handler later reads to open
 * GetCouponActivity with the coupon share link.
 */
package com.norretia.puzzle.ui.shop;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BaseActivity;
import com.norretia.puzzle.base.MyApp;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.ScreenUtil;
import com.norretia.puzzle.widget.DashPointView;
import com.norretia.puzzle.widget.TBSWebView;
import com.norretia.puzzle.widget.TitleBar;
import com.to.aboomy.banner.Banner;

import java.text.DecimalFormat;

public class GoodsDetailActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price_info)
    TextView tvPriceInfo;
    @BindView(R.id.tv_price_original_info)
    TextView tvPriceOriginalInfo;
    @BindView(R.id.tv_sold)
    TextView tvSold;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_original)
    TextView tvPriceOriginal;
    @BindView(R.id.img_from)
    ImageView imgFrom;
    @BindView(R.id.web_view)
    TBSWebView webView;
    @BindView(R.id.img_from_shop)
    ImageView imgFromShop;

    /**
     * Set once in initHeaderView from the intent. onViewClicked reads its coupon share link.
     */
    private GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean mData;

    @Override
    protected int getLayoutRes() {
        return R.layout.goods_detail_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("商品详情");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> finish());

        mData=(GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean)
                getIntent().getSerializableExtra("data");
        // Without a record the screen finishes and returns before any view is filled, so the later
        // code may assume mData is non-null.
        if(mData==null){
            finish();
            return;
        }

        // Square banner spanning the screen width
        int mWidth= ScreenUtil.getScreenWidth(this);
        // Width and height both take the screen width, so the banner is a square.
        ViewGroup.LayoutParams params=banner.getLayoutParams();
        params.width=mWidth;
        params.height=mWidth;
        // Pages turn every 3000 ms.
        banner.setAutoTurningTime(3000L);
        banner.setIndicator(new DashPointView(this));
        // Each page is a full-size, center-cropped ImageView that Glide loads from the page item
        // cast to String. An item of any other type throws ClassCastException here.
        banner.setHolderCreator((context, viewType, data) -> {
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(MyApp.getContext())
                    .load((String) data)
                    .apply(RequestOptions.centerCropTransform())
                    .into(imageView);
            return imageView;
        });

        // The record's small image list supplies the banner pages, and each entry is handed to the
        // holder creator above.
        banner.setPages(mData.getSmall_images().getString());
        DecimalFormat df=new DecimalFormat("0.##");
        tvName.setText(mData.getTitle());
        // tvPrice and tvPriceInfo both show the final price minus the coupon, for example 30.5 - 5
        // prints "25.5". The two original-price views show the final price with strike-through.
        tvPrice.setText(df.format(mData.getZk_final_price()-mData.getCoupon_amount()));
        tvPriceInfo.setText(df.format(mData.getZk_final_price()-mData.getCoupon_amount()));
        tvPriceOriginal.setText("￥"+df.format(mData.getZk_final_price()));
        tvPriceOriginalInfo.setText("￥"+df.format(mData.getZk_final_price()));
        tvPriceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvPriceOriginalInfo.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The monthly sales count is appended to its label text.
        tvSold.setText("月销量"+mData.getVolume());
        tvCoupon.setText(df.format(mData.getCoupon_amount())+"元优惠券");
        tvShopName.setText(mData.getShop_title());
        // The same badge goes to both the price row and the shop row.
        if(mData.getInclude_mkt()){
            Glide.with(MyApp.getContext()).load(R.mipmap.tianmao_icon).into(imgFrom);
            Glide.with(MyApp.getContext()).load(R.mipmap.tianmao_icon).into(imgFromShop);
        }else{
            Glide.with(MyApp.getContext()).load(R.mipmap.taobao_icon).into(imgFrom);
            Glide.with(MyApp.getContext()).load(R.mipmap.taobao_icon).into(imgFromShop);
        }
        LogUtil.e(mData.getItem_url());
        // The description page is addressed by item id and passed through RetrofitUtil.host before
        // loading.
        webView.loadUrl(RetrofitUtil.host("https://mdetail.tmall.com/templates/pages/desc?id="+mData.getItem_id()));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Both ids fall into the same branch, so tapping the row or its text opens the coupon page.
     */
    @OnClick({R.id.ll_get_coupon, R.id.tv_get_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_coupon:
            case R.id.ll_get_coupon:
                // The coupon share link goes under "url". GetCouponActivity reads that key and
                // adds "https:" when the link does not start with "http".
                startActivity(GetCouponActivity.class,"url",mData.getCoupon_share_url());
                break;
            default:
                break;
        }
    }
}
