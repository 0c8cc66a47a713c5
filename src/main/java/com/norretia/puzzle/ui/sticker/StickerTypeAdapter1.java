/*
 * Shows StickerEntity1 names as text labels. The label at chosePosition gets white text on a
 * bar-shaped background, and every other label gets grey text on white.
 */
package com.norretia.puzzle.ui.sticker;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.puzzle.R;

import java.util.List;

public class StickerTypeAdapter1 extends BaseQuickAdapter<StickerEntity1, BaseViewHolder> {
    /**
     * This defaults to 0, so the first label is drawn as chosen until setChosePosition picks
     * another and redraws the list.
     */
    private int chosePosition;

    public void setChosePosition(int chosePosition) {
        this.chosePosition = chosePosition;
        notifyDataSetChanged();
    }

    public StickerTypeAdapter1(int layoutResId, @Nullable List<StickerEntity1> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StickerEntity1 item) {
        TextView textView=helper.getView(R.id.tv_name);
        textView.setText(item.getName());
        // Both the text colour and the background are set in both branches, so a recycled view
        // never keeps the look of its previous row.
        if (chosePosition==helper.getAdapterPosition()){
            textView.setTextColor(getContext().getResources().getColor(R.color.white));

            textView.setBackgroundResource(R.drawable.circle_bar_bgt);
        }else {
            textView.setTextColor(getContext().getResources().getColor(R.color.grey9));

            textView.setBackgroundResource(R.color.white);
        }

    }
}
