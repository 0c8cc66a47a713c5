/*
 * Shows each media item as a thumbnail by loading its image URI with Glide into the item_icon
 * view, with a default placeholder while it loads.
 */
package com.norretia.puzzle.ui.img;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.others.MediaItem;
import com.norretia.puzzle.base.MyApp;

import java.util.List;

public class ImgChoseAdapter extends BaseQuickAdapter<MediaItem, BaseViewHolder> {

    public ImgChoseAdapter(int layoutResId, List<MediaItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaItem item) {
        ImageView imageView = helper.getView(R.id.item_icon);
        // Uses the application context, so loads are not cancelled along with the hosting screen.
        Glide.with(MyApp.getContext())
                .load(item.getImgUri())
                .placeholder(R.drawable.piclist_icon_default)
                .into(imageView);
    }
}
