/*
 * Renders one goods record, cast to MapDataBean, as a grid cell. The cell shows a square image,
 * the title, the coupon amount, the price after the coupon, the struck-through final price and a
 * source badge chosen by include_mkt. Tapping a cell starts GoodsDetailActivity and passes the
 * record along.
 */
package com.norretia.puzzle.ui.shop;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.MyApp;
import com.norretia.puzzle.util.ScreenUtil;

import java.text.DecimalFormat;

public class GoodsAdapter extends BaseItemProvider<Object> {

    @Override
    public int getItemViewType() {
        // View type 0 is the type that GoodsFragment's span lookup gives 2 of the 4 grid columns,
        // which fits the half-width cell set in convert.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.goods_item;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @Nullable Object item) {
        // The cast throws ClassCastException if the list item is not a MapDataBean.
        GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean data=(GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean)item;
        ImageView img=helper.getView(R.id.img);
        int mWidth= ScreenUtil.getScreenWidth(getContext());
        // Two square items per row
        ViewGroup.LayoutParams params=img.getLayoutParams();
        // The width is half of the screen width minus 28dp. For example, a 1080px screen where
        // 28dp is 84px gives (1080-84)/2 = 498px, and the height is set to the same value.
        params.width=(mWidth-ScreenUtil.dp2px(getContext(),28))/2;
        params.height=params.width;
        Glide.with(MyApp.getContext()).load(data.getPict_url()).into(img);
        // "0.##" keeps at most two decimals and drops trailing zeros, so 15.0 prints "15" and 25.5
        // prints "25.5".
        DecimalFormat df=new DecimalFormat("0.##");
        helper.setText(R.id.tv_name,data.getTitle());
        helper.setText(R.id.tv_coupon,"劵￥"+df.format(data.getCoupon_amount()));
        // The price shown is the final price minus the coupon amount, for example 30.5 - 5 = 25.5.
        helper.setText(R.id.tv_price,df.format(data.getZk_final_price()-data.getCoupon_amount()));
        TextView tvOriginal=helper.getView(R.id.tv_price_original);
        tvOriginal.setText("￥"+df.format(data.getZk_final_price()));
        // The strike-through marks the price before the coupon.
        tvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ImageView imgFrom=helper.getView(R.id.img_from);
        if(data.getInclude_mkt())
            Glide.with(MyApp.getContext()).load(R.mipmap.tianmao_icon).into(imgFrom);
        else
            Glide.with(MyApp.getContext()).load(R.mipmap.taobao_icon).into(imgFrom);
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, Object data, int position) {
        GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean item=
                (GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean) data;
        Intent intent=new Intent(getContext(),GoodsDetailActivity.class);
        // The record goes as a Serializable extra under "data", the key GoodsDetailActivity reads
        // back with getSerializableExtra.
        intent.putExtra("data",item);
        getContext().startActivity(intent);
    }
}
