/*
 * Loads each string item as an image from the app's asset folder that was given at construction,
 * using Glide with the application context.
 */
package com.norretia.puzzle.ui.sticker;

import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.MyApp;

import java.util.List;

public class StickerAdapterIn extends BaseQuickAdapter<String, BaseViewHolder> {
    private String path;
    public StickerAdapterIn(int layoutResId,String path, @Nullable List<String> data) {
        super(layoutResId, data);
        this.path=path;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView=helper.getView(R.id.emogies);
        Glide.with(MyApp.getContext()).load(Uri.parse("file:///android_asset/"+path+"/"+item)).into(imageView);

    }
}
