/*
 * Shows thumbnails for a list of background options whose items are WBRes subtypes. Each row is
 * drawn by picking the item's concrete type and giving Glide a matching model: an icon bitmap for
 * BgRes and TemplateRes, a ColorDrawable for WBColorRes_pcc, and a GradientDrawable for
 * GradientRes.
 */
package com.norretia.puzzle.ui.bg;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.gradient.GradientRes;
import com.norretia.puzzle.bao_1.imageproc.BgRes;
import com.norretia.puzzle.bao_1.templates.TemplateRes;
import com.norretia.puzzle.bao_1.wb.WBColorRes_pcc;
import com.norretia.puzzle.bao_1.wb.WBRes;

import java.util.List;

public class BgAdapter extends BaseQuickAdapter<WBRes, BaseViewHolder> {

    private int chosePosition;

    /**
     * Stores the chosen position and rebinds every row, not just the old and new selections.
     */
    public void setChosePosition(int chosePosition) {
        this.chosePosition = chosePosition;
        notifyDataSetChanged();
    }

    public BgAdapter(int layoutResId, List<WBRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WBRes item) {
        // Gives the item a context before any of the getters below are called on it.
        item.setContext(getContext());
        ImageView imageView = helper.getView(R.id.img);

        // Any WBRes of another kind loads nothing into the image view.
        if (item instanceof BgRes) {
            BgRes bgRes = (BgRes) item;

            Glide.with(getContext()).load(bgRes.getIconBitmap()).into(imageView);
        } else if (item instanceof WBColorRes_pcc) {
            WBColorRes_pcc wbColorRes = (WBColorRes_pcc) item;

            // The plain color is wrapped in a drawable so that Glide can load it like the other
            // models.
            ColorDrawable colorDrawable = new ColorDrawable(wbColorRes.getColorValue());

            Glide.with(getContext()).load(colorDrawable).into(imageView);
        } else if (item instanceof GradientRes) {
            GradientRes gradientRes = (GradientRes) item;

            // The gradient drawable built by the resource is passed straight to Glide.
            GradientDrawable gradientDrawable = gradientRes.getGradientDrawable();

            Glide.with(getContext()).load(gradientDrawable).into(imageView);
        } else if (item instanceof TemplateRes) {
            TemplateRes templateRes = (TemplateRes) item;

            Glide.with(getContext()).load(templateRes.getIconBitmap()).into(imageView);
        }
    }
}
