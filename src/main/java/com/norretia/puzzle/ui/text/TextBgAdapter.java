/*
 * Shows background drawables as square cells in a grid and marks one of them with a different
 * background. Each item is a drawable resource id. chosePosition picks the marked cell, and
 * setChosePosition redraws every row so the old mark is cleared.
 */
package com.norretia.puzzle.ui.text;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.puzzle.R;
import com.norretia.puzzle.util.ScreenUtil;

import java.util.List;

public class TextBgAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Starts at 0, so a fresh adapter marks the first item until setChosePosition is called.
     */
    private int chosePosition;

    public void setChosePosition(int chosePosition) {
        this.chosePosition = chosePosition;
        // A full refresh is needed because both the old and the new marked rows must rebind to
        // swap their backgrounds.
        notifyDataSetChanged();
    }

    public TextBgAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        ImageView img = helper.getView(R.id.img);
        int w = ScreenUtil.getScreenWidth(getContext());
        ViewGroup.LayoutParams lp = img.getLayoutParams();
        // The cell side is a quarter of the screen width after dp2px(80) is subtracted. This is a
        // larger margin than the template grid's 40, so the four columns fit in this layout.
        lp.width = (w - ScreenUtil.dp2px(getContext(), 80))/4;
        lp.height = lp.width;
        // The position is compared on every bind, so recycled views pick up the correct background
        // after a refresh.
        if(helper.getAdapterPosition() == chosePosition){
            img.setBackgroundResource(R.drawable.circle_bg_bgg);
        }else {
            img.setBackgroundResource(R.drawable.circle_bgg);
        }
        img.setImageResource(item);
    }
}
