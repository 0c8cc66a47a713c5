package com.norretia.puzzle.ui.ad.ad;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.puzzle.R;
import com.norretia.puzzle.ui.ad.util.ADUtil;

/**
 * Row for a GDT feed ad (item type 1 = ADUtil.GDT). No GDT SDK is in the app, so no item of this
 * type is ever put in a list; the row stays an empty ad_item.
 */
public class GDTAdAdapter extends BaseItemProvider<Object> {
    private OnNotify onNotify;

    @Override
    public int getItemViewType() {
        return ADUtil.GDT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        FrameLayout container = helper.getView(R.id.container);
        container.removeAllViews();
    }

    public void setOnNotify(OnNotify onNotify) {
        this.onNotify = onNotify;
    }

    public interface OnNotify {
        void onNotify();
    }
}
