/*
 * BaseProviderMultiAdapter that mixes content rows and ad rows in one List<Object>. Each
 * constructor registers three item providers: images or goods for the content, then the GDT and
 * CSJ ad adapters. getItemType returns 2 for TTNtExpressObject entries and 0 for everything else.
 * The CSJ adapter's callback removes its row from the data list given to the constructor and
 * notifies one removal, while the GDT adapter's callback triggers a full refresh.
 */
package com.norretia.puzzle.ui.ad.ad;

import com.bykv.vk.openvk.TTNtExpressObject;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.norretia.puzzle.ui.image.ImgBigAdapter;
import com.norretia.puzzle.ui.shop.GoodsAdapter;

import java.util.List;

public class ListAdapter extends BaseProviderMultiAdapter<Object> {

    /**
     * isShowSize is passed straight to ImgBigAdapter.
     */
    public ListAdapter(List<Object> data, boolean isShowSize) {
        super(data);
        //图片
        addItemProvider(new ImgBigAdapter(isShowSize));
        //广点通广告
        GDTAdAdapter gdtAdAdapter=new GDTAdAdapter();
        gdtAdAdapter.setOnNotify(this::notifyDataSetChanged);
        addItemProvider(gdtAdAdapter);
        //穿山甲信息流广告;
        CSJAdAdapter csjAdAdapter=new CSJAdAdapter();
        // Removes the entry at index from the data list given here, then notifies one removal so
        // later rows move up by one.
        csjAdAdapter.setOnNotify(index -> {
            data.remove(index);
            notifyItemRemoved(index);
        });
        addItemProvider(csjAdAdapter);
    }
    /**
     * Same setup as the constructor above, with GoodsAdapter for the content rows.
     */
    public ListAdapter(List<Object> data) {
        super(data);
        //商品
        addItemProvider(new GoodsAdapter());
        //广点通广告
        GDTAdAdapter gdtAdAdapter=new GDTAdAdapter();
        gdtAdAdapter.setOnNotify(this::notifyDataSetChanged);
        addItemProvider(gdtAdAdapter);
        //穿山甲信息流广告;
        CSJAdAdapter csjAdAdapter=new CSJAdAdapter();
        csjAdAdapter.setOnNotify(index -> {
            data.remove(index);
            notifyItemRemoved(index);
        });
        addItemProvider(csjAdAdapter);
    }


    @Override
    protected int getItemType(List<? extends Object> data, int position) {
        //根据实体类判断
        int type = 0;
        // Only CSJ express ad objects get type 2; every other entry gets 0.
        if (data.get(position) instanceof TTNtExpressObject) {
            type = 2;
        }
        return type;
    }
}
