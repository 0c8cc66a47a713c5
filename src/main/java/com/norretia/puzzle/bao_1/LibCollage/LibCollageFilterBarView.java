/*
 * Builds one thumbnail per filter from a copy of the preview scaled to 64 pixels on its longer
 * side, and shows them in the selector's list. A tap calls pick, which either reports the filter
 * or draws it over the selected photo held in TemplateView's static fields. The close button calls
 * close, which writes the last result into the editor's photo list at VeriablesConstant.selected,
 * then calls dispose and detaches the bar. The thumbnails are filled before the adapter is set, so
 * the list sees them all at once.
 */
package com.norretia.puzzle.bao_1.LibCollage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.gestures.VeriablesConstant;
import com.norretia.puzzle.bao_1.templates.TemplateCollageActivity;
import com.norretia.puzzle.bao_1.templates.TemplateView;
import com.norretia.puzzle.bao_1.wb.WBRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Colour filters, each shown on a thumbnail of the given picture. With a listener the bar only
 * reports the filter picked; without one it previews it on the editor's selected photo, and its
 * close button keeps the last filter picked (the photo in the editor's list) and closes the bar.
 */
public class LibCollageFilterBarView extends RelativeLayout {

    public interface OnFilterBarViewListener {
        void onFilterBarDisappear();

        void resourceFilterChanged(WBRes res, String name, int index, int value);
    }

    private static final String[] NAMES = {"原图", "黑白", "怀旧", "鲜艳", "冷色", "暖色", "反色", "明亮"};

    private OnFilterBarViewListener listener;
    private final List<Bitmap> thumbs = new ArrayList<>();
    private Bitmap applied;

    public LibCollageFilterBarView(Context context, Bitmap preview) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.collage_lib_collage_view_filter, this, true);
        if (preview != null) {
            // Example: a 1000×500 preview gives scale 0.064 and a 64×32 copy; a 1000×5 preview
            // would round its height to 0, which Math.max raises to 1.
            float scale = 64f / Math.max(preview.getWidth(), preview.getHeight());
            Bitmap small = Bitmap.createScaledBitmap(preview, Math.max(1, Math.round(preview.getWidth() * scale)),
                    Math.max(1, Math.round(preview.getHeight() * scale)), true);
            for (int i = 0; i < NAMES.length; i++) {
                thumbs.add(TemplateView.withColorMatrix(small, filter(i)));
            }
            // Only the thumbnails in thumbs are kept; the scaled copy is released once every
            // filter has been drawn from it.
            small.recycle();
        }
        LibCollageViewSelectorFilter selector = findViewById(R.id.viewSelectorFilter);
        selector.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return thumbs.size();
            }

            @Override
            public Object getItem(int position) {
                return thumbs.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each row is inflated anew and its click is bound to its own position, so the
                // index given to pick matches both NAMES and filter().
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item, parent, false);
                ((TextView) item.findViewById(R.id.effect_name)).setText(NAMES[position]);
                ((ImageView) item.findViewById(R.id.imageView_filter)).setImageBitmap(thumbs.get(position));
                item.setOnClickListener(v -> pick(position));
                return item;
            }
        });
        // The selector's constructor stores its close button in this static field while the layout
        // is inflated above, so here it refers to this bar's button.
        LibCollageViewSelectorFilter.ivCloseEffect.setOnClickListener(v -> close());
    }

    public void setOnFilterBarViewListener(OnFilterBarViewListener listener) {
        this.listener = listener;
    }

    /** The colour matrix of filter i (0: unchanged). */
    static ColorMatrix filter(int i) {
        ColorMatrix m = new ColorMatrix();
        // Indices follow the order of NAMES; 0 and any index outside 1–7 give the identity matrix.
        switch (i) {
            case 1:
                m.setSaturation(0);
                break;
            case 2:
                m.setSaturation(0);
                // Grey first, then tinted: a grey value of 100 becomes red 107, green 95, blue 80.
                m.postConcat(scale(1.07f, 0.95f, 0.8f));
                break;
            case 3:
                m.setSaturation(1.8f);
                break;
            case 4:
                // Example: a channel value of 200 gives red 170 and blue 230; ColorMatrix clamps
                // results above 255.
                m.set(scale(0.85f, 0.95f, 1.15f));
                break;
            case 5:
                m.set(scale(1.15f, 1f, 0.85f));
                break;
            case 6:
                // Each colour channel becomes 255 minus itself, so red 55 becomes 200; alpha
                // passes through unchanged.
                m.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                break;
            case 7:
                // Adds 40 to each colour channel: 100 becomes 140, and 220 is clamped to 255.
                m.set(new float[]{1, 0, 0, 0, 40, 0, 1, 0, 0, 40, 0, 0, 1, 0, 40, 0, 0, 0, 1, 0});
                break;
            default:
                break;
        }
        return m;
    }

    /**
     * Alpha scale 1 keeps opacity as it is.
     */
    private static ColorMatrix scale(float r, float g, float b) {
        ColorMatrix m = new ColorMatrix();
        m.setScale(r, g, b, 1);
        return m;
    }

    private void pick(int index) {
        if (listener != null) {
            WBRes res = new WBRes();
            res.setName(NAMES[index]);
            // The value passed is fixed at 100 whatever filter is chosen.
            listener.resourceFilterChanged(res, NAMES[index], index, 100);
            return;
        }
        // With no source picture or no selected cell, a tap does nothing and applied keeps its
        // earlier value.
        if (TemplateView.mResourceBmp == null || TemplateView.m_vSel == null) {
            return;
        }
        // Each pick starts again from mResourceBmp, so filters do not stack within one session:
        // picking index 1 and then 3 gives only the saturation boost.
        applied = TemplateView.withColorMatrix(TemplateView.mResourceBmp, filter(index));
        TemplateView.editedBitmap = applied;
        TemplateView.m_vSel.setImageBitmapWithStatKeep(applied);
    }

    /**
     * In listener mode the bar only reports that it is closing; the editor's state is left
     * untouched.
     */
    private void close() {
        if (listener != null) {
            listener.onFilterBarDisappear();
            return;
        }
        TemplateView view = TemplateCollageActivity.tlView;
        int i = VeriablesConstant.selected;
        // Without any pick, applied is null and the photo list is left as it was; the bounds check
        // skips an out-of-range selected index.
        if (applied != null && view != null && view.bmps != null && i >= 0 && i < view.bmps.size()) {
            view.bmps.set(i, applied);
            // Later filter sessions start from this filtered picture.
            TemplateView.mResourceBmp = applied;
        }
        TemplateCollageActivity.isOpen = false;
        dispose();
        if (view != null && view.filterListener != null) {
            view.filterListener.removeFilterBar(this);
        }
        // The shared reference is cleared only when it still points at this bar.
        if (TemplateView.filter_bottom_bar == this) {
            TemplateView.filter_bottom_bar = null;
        }
    }

    /** Drops the thumbnails. */
    public void dispose() {
        // The adapter is detached before the thumbnails are recycled, so the list has nothing left
        // to draw them from.
        LibCollageViewSelectorFilter selector = findViewById(R.id.viewSelectorFilter);
        if (selector != null) {
            selector.setAdapter(null);
        }
        for (Bitmap b : thumbs) {
            b.recycle();
        }
        thumbs.clear();
    }
}
