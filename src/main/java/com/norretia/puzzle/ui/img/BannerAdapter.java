/*
 * Shows each image group as a titled row. The group's pictures are split into pages of eight,
 * paged in a Banner with a dot indicator and laid out four to a row. The pictures come from one
 * string of paths joined by "||". Tapping a picture posts a BgStickerEvent on the default
 * EventBus, carrying the constructor's type, the path and the group's vip flag. Subscribers act on
 * the choice; this adapter does not.
 */
package com.norretia.puzzle.ui.img;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.puzzle.R;
import com.norretia.puzzle.widget.DashPointView;
import com.to.aboomy.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BannerAdapter extends BaseQuickAdapter<ImgEntity, BaseViewHolder> {

    private Context context;

    /**
     * Event type copied into every posted BgStickerEvent, for example BgStickerEvent.STICKER.
     */
    private int type;

    public BannerAdapter(Context context, int layoutResId, List<ImgEntity> data, int type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImgEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        // Only the exact string "1" shows the vip badge.
        if (item.getVip().equals("1")) {
            helper.setGone(R.id.img_vip, false);
        } else {
            helper.setGone(R.id.img_vip, true);
        }
        List<List<String>> pages = new ArrayList<>();
        // An empty tuji string still splits into one empty entry, which makes a single one-item
        // page.
        List<String> data = Arrays.asList(item.getTuji().split("\\|\\|"));
        int num = 8;
        final int size = data.size();
        // Adds full pages of eight first, then a shorter tail. For example, 19 paths give pages
        // 0–7, 8–15 and 16–18. Each page is a subList view of the split list.
        for (int i = 0; i + num <= size; i += num) {
            pages.add(data.subList(i, i + num));
        }
        // Adds the remainder only when the size is not a multiple of eight, so no empty page is
        // ever added.
        if (pages.size() * num < size) {
            pages.add(data.subList(pages.size() * num, size));
        }
        Banner banner = helper.getView(R.id.banner);
        banner.setIndicator(new DashPointView(context));
        banner.setAutoPlay(false);
        banner.setHolderCreator((context, viewType, data1) -> {
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            // The cast assumes data1 is one of the page lists passed to setPages.
            List<String> list = (List<String>) data1;

            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            ImgAdapter adapter = new ImgAdapter(R.layout.sticker_img_item, list);
            recyclerView.setAdapter(adapter);
            // The position indexes this page's own list, so the path comes from this page and not
            // from the whole group.
            adapter.setOnItemClickListener((adapter1, view, position) ->
                    EventBus.getDefault().post(new BgStickerEvent(type, list.get(position), item.getVip())));
            return recyclerView;
        });
        banner.setPages(pages);
    }
}
