/*
 * Lists categories by name and gives the chosen one a different text color from the rest. The
 * chose flag lives on each TypeEntity, so callers set it and refresh the adapter to move the
 * highlight.
 */
package com.norretia.puzzle.ui.img;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.puzzle.R;

import java.util.List;

public class TypeAdapter extends BaseQuickAdapter<TypeEntity, BaseViewHolder> {

    public TypeAdapter(int layoutResId, List<TypeEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeEntity item) {
        helper.setText(R.id.tv_name, item.getClassname());
        if (item.isChose()) {
            helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.background_text));
        } else {
            helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.grey6));
        }
    }
}
