/*
 * Shows each file name as a picture read from the app's assets, under a folder fixed at
 * construction. Glide loads it with a default placeholder.
 */
package com.norretia.puzzle.ui.img;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.MyApp;

import java.util.List;

public class ImgAdapterAssets extends BaseQuickAdapter<String, BaseViewHolder> {

    private String path;

    public ImgAdapterAssets(int layoutResId, List<String> data, String path) {
        super(layoutResId, data);
        this.path = path;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.img);
        Glide.with(MyApp.getContext())
                .load(Uri.parse("file:///android_asset/" + path + "/" + item))
                .placeholder(R.drawable.piclist_icon_default)
                .into(imageView);
    }
}
