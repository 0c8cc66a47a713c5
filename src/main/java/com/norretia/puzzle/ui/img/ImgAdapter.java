/*
 * Shows each string as a picture that Glide loads into the item's image view, with a placeholder
 * while it loads. The strings go to Glide unchanged.
 */
package com.norretia.puzzle.ui.img;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.MyApp;

import java.util.List;

public class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImgAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.img);
        // Loads through the application context, so the request is not tied to the lifecycle of
        // the hosting screen.
        Glide.with(MyApp.getContext())
                .load(item)
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }
}
