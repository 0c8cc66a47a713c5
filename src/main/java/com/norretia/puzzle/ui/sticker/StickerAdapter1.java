/*
 * Shows a list of StickerRes items as images loaded with Glide. The item at chosePosition gets a
 * different circular background from all the others.
 */
package com.norretia.puzzle.ui.sticker;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.stickerManager.StickerRes;

import java.util.List;

public class StickerAdapter1 extends BaseQuickAdapter<StickerRes, BaseViewHolder> {
    /**
     * This defaults to 0, so the first item is shown as selected until setChosePosition is called.
     */
    private int chosePosition;

    public void setChosePosition(int chosePosition) {
        this.chosePosition = chosePosition;
        // The whole list is redrawn, because both the old and the new selected rows must change
        // their background.
        notifyDataSetChanged();
    }

    public StickerAdapter1(int layoutResId, @Nullable List<StickerRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StickerRes item) {
        ImageView imageView=helper.getView(R.id.img);
        // The adapter position of the row being bound is compared with the stored index. A
        // negative chosePosition highlights no row.
        if (helper.getAdapterPosition()==chosePosition){
            imageView.setBackgroundResource(R.drawable.circle_bg_bgg);
        }else {
            imageView.setBackgroundResource(R.drawable.circle_bgg);
        }
        Glide.with(getContext()).load(item.getIconBitmap()).into(imageView);

    }
}
