/*
 * Shows one image per row from a list of path or URL strings, loading each into the row's img view
 * with Glide and showing a placeholder drawable until the image arrives.
 */
package com.norretia.puzzle.ui.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.MyApp;

import java.util.List;

public class ImageBigAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {


    public ImageBigAdapter2(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView imageView = helper.getView(R.id.img);

        // The application context ties this request to the app's lifecycle rather than to the
        // hosting activity's.
        Glide.with(MyApp.getContext())
                .load(item)
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);


    }
}
