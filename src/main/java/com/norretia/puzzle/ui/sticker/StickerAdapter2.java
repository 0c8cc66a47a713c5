/*
 * Shows the names from StickerEntity2 items. The text of the row at chosePosition gets one colour
 * and every other row gets grey.
 */
package com.norretia.puzzle.ui.sticker;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.puzzle.R;

import java.util.List;

public class StickerAdapter2 extends BaseQuickAdapter<StickerEntity2, BaseViewHolder> {
    /**
     * This defaults to 0, so the first row is highlighted at first; a setter call redraws the list
     * so that only the new row keeps that colour.
     */
    private int chosePosition;

    public void setChosePosition(int chosePosition) {
        this.chosePosition = chosePosition;
        notifyDataSetChanged();
    }

    public StickerAdapter2(int layoutResId, @Nullable List<StickerEntity2> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StickerEntity2 item) {
        helper.setText(R.id.tv_name,item.getName());
        // The check runs on each bind, so recycled rows are recoloured correctly whenever they are
        // reused.
        if (helper.getAdapterPosition()==chosePosition){
            helper.setTextColorRes(R.id.tv_name,R.color.background_text);
        }else {
            helper.setTextColorRes(R.id.tv_name,R.color.grey6);
        }

    }
}
