/*
 * Binds each WBRes into a row's img view with Glide, loading its icon bitmap, and gives the row
 * whose adapter position equals chosePosition a different background from the rest;
 * setChosePosition moves that highlight.
 */
package com.norretia.puzzle.ui.frame;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.wb.WBRes;

import java.util.List;

public class FrameAdapter extends BaseQuickAdapter<WBRes, BaseViewHolder> {


    /**
     * Starts at 0, so the first row is highlighted until a caller picks another; setChosePosition
     * rebinds every row so the old highlight is cleared.
     */
    private int chosePosition;

    public void setChosePosition(int chosePosition) {
        this.chosePosition = chosePosition;
        notifyDataSetChanged();
    }

    public FrameAdapter(int layoutResId, List<WBRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WBRes item) {

        ImageView imageView = helper.getView(R.id.img);

        if(helper.getAdapterPosition() == chosePosition) {
            imageView.setBackgroundResource(R.drawable.circle_bg_bgg);
        } else {
            imageView.setBackgroundResource(R.drawable.circle_bgg);
        }

        Glide.with(getContext()).load(item.getIconBitmap()).into(imageView);
    }
}
