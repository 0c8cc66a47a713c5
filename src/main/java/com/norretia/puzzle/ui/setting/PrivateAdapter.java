/*
 * Binds each PrivateEntity in a BaseQuickAdapter list to a row, putting the name in tv_name and
 * the yuanyin text in tv_content of whatever row layout the caller passes.
 */
package com.norretia.puzzle.ui.setting;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.puzzle.R;

import java.util.List;

public class PrivateAdapter extends BaseQuickAdapter<PrivateEntity, BaseViewHolder> {
    public PrivateAdapter(int layoutResId, List<PrivateEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivateEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_content, item.getYuanyin());
    }
}
