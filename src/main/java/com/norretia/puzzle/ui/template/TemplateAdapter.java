/*
 * Binds each TemplateItem to a square image cell. Every bind resizes the image view to a quarter
 * of what remains of the screen width after ScreenUtil.dp2px(getContext(), 40), then loads the
 * item's preview into it through ImageUtils with Picasso.
 */
package com.norretia.puzzle.ui.template;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_2.model.TemplateItem;
import com.norretia.puzzle.bao_2.utils.ImageUtils;
import com.norretia.puzzle.util.ScreenUtil;

import java.util.List;

public class TemplateAdapter extends BaseQuickAdapter<TemplateItem, BaseViewHolder> {
    public TemplateAdapter(int layoutResId, List<TemplateItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateItem item) {
        ImageView img = helper.getView(R.id.img);
        int w = ScreenUtil.getScreenWidth(getContext());
        ViewGroup.LayoutParams lp = img.getLayoutParams();
        // Integer division drops any remainder. For example, a 1080 width with dp2px returning 120
        // gives (1080 - 120) / 4 = 240 for both width and height.
        lp.width = (w - ScreenUtil.dp2px(getContext(), 40))/4;
        lp.height = lp.width;
        ImageUtils.loadImageWithPicasso(getContext(),img,item.getPreview());
    }
}
