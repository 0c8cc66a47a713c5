/*
 * Lays out groups of bundled pictures from StickerEntity2 items. Each group's list of file names
 * is split into pages of eight, shown four to a row in a Banner that does not auto-play. Pictures
 * are read from the app's assets folder under the group's path. No tap listener is attached, so
 * choosing a picture here posts no event.
 */
package com.norretia.puzzle.ui.img;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.puzzle.R;
import com.norretia.puzzle.ui.sticker.StickerEntity2;
import com.norretia.puzzle.widget.DashPointView;
import com.to.aboomy.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapterAssets extends BaseQuickAdapter<StickerEntity2, BaseViewHolder> {

    private Context context;


    public BannerAdapterAssets(Context context, int layoutResId, List<StickerEntity2> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StickerEntity2 item) {
        helper.setText(R.id.tv_name, item.getName());
        List<List<String>> pages = new ArrayList<>();
        // The group's file names are paged directly, and an empty list produces no pages.
        List<String> data = item.getBean();
        int num = 8;
        final int size = data.size();
        // Same paging as BannerAdapter. For example, 12 names give one page of eight and a tail of
        // four.
        for (int i = 0; i + num <= size; i += num) {
            pages.add(data.subList(i, i + num));
        }
        if (pages.size() * num < size) {
            pages.add(data.subList(pages.size() * num, size));
        }
        Banner banner = helper.getView(R.id.banner);
        DashPointView indicator = new DashPointView(context);
        // Selected and unselected dots get the same color, so the indicator does not mark the
        // current page.
        indicator.setPointSelectColor(context.getResources().getColor(R.color.grey_c));
        indicator.setPointUnSelectColor(context.getResources().getColor(R.color.grey_c));
        banner.setIndicator(indicator);
        banner.setAutoPlay(false);
        banner.setHolderCreator((context, viewType, data1) -> {
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            List<String> list = (List<String>) data1;

            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            // The group path is passed so that each file name resolves under that assets folder.
            ImgAdapterAssets adapter = new ImgAdapterAssets(R.layout.sticker_img_item, list, item.getPath());
            recyclerView.setAdapter(adapter);
            return recyclerView;
        });
        banner.setPages(pages);
    }
}
