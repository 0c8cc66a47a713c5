/*
 * Fills each purchase row from a VipBean: formatted price, an optional info line and the name
 * after a slash.
 */
package com.norretia.puzzle.ui.ad.vip;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.puzzle.R;
import com.norretia.puzzle.util.StringUtil;

import java.text.DecimalFormat;
import java.util.List;

public class VipBuyAdapter extends BaseQuickAdapter<VipGroupEntity.VipBean, BaseViewHolder> {
    public VipBuyAdapter(int layoutResId, List<VipGroupEntity.VipBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipGroupEntity.VipBean item) {

        // "0.##" drops trailing zeros and keeps at most two decimals, so 30.0 shows "30" and 9.999
        // rounds to "10".
        helper.setText(R.id.tv_price, new DecimalFormat("0.##").format(item.getJiage()));
        // Both branches set visibility because recycled rows keep the previous item's state. An
        // empty or missing zi1 hides the info line.
        if (StringUtil.isEmpty(item.getZi1())) {
            helper.setGone(R.id.tv_info, true);
        } else {
            helper.setGone(R.id.tv_info, false);
            helper.setText(R.id.tv_info,item.getZi1());
        }
        helper.setText(R.id.tv_name,"/"+item.getName());
    }
}
