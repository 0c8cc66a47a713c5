/*
 * Fills each row of a BaseQuickAdapter with a FontItem. Each row loads the item's picture into
 * img_font_item with Glide and tints it background_text when the item is chosen, or black
 * otherwise.
 */
package com.norretia.puzzle.ui.text;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.MyApp;

import java.util.List;

public class TextStyleAdapter extends BaseQuickAdapter<FontItem, BaseViewHolder> {

    public TextStyleAdapter(int layoutResId, List<FontItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FontItem item) {
        ImageView imgFontItem = helper.getView(R.id.img_font_item);
        // Glide is started with the application context, so the load is not tied to the lifecycle
        // of the screen showing the list.
        Glide.with(MyApp.getContext()).load(item.getPic()).into(imgFontItem);

        // The tint is set in both branches because rows are recycled. Setting it only for chosen
        // items would leave a stale tint on a reused row.
        if (item.isChose()) {
            imgFontItem.setColorFilter(ContextCompat.getColor(getContext(), R.color.background_text));
        } else {
            imgFontItem.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        }
    }
}
