/*
 * Inflates the bottom layout and ties each TemplateBottomItem to one view id through ITEMS,
 * indexed by the enum's ordinal. Clicks go to a single listener field. The selected and hidden
 * states are set from outside, item by item, and a click does not mark its own item.
 */
package com.norretia.puzzle.bao_1.viewManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.others.ScreenInfoUtil;

import java.util.List;

/** The editor's bottom bar: one item per tool panel; the item of the open panel is marked. */
public class ViewTemplateBottomBar extends FrameLayout {

    /**
     * ITEMS is indexed by ordinal, so adding or reordering constants needs the same change in
     * ITEMS. For example, Background (ordinal 2) maps to ly_bg.
     */
    public enum TemplateBottomItem {
        Template, Adjust, Background, label, Frame, Sticker, Common
    }

    public interface OnTemplateBottomBarItemClickListener {
        void OnTemplateBottomBarItemClick(TemplateBottomItem item);
    }

    /** Item views in the order of TemplateBottomItem. */
    private static final int[] ITEMS = {R.id.ly_template, R.id.ly_adjust, R.id.ly_bg, R.id.ly_label,
            R.id.ly_frame, R.id.ly_sticker, R.id.ly_common};

    private OnTemplateBottomBarItemClickListener listener;

    public ViewTemplateBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.collage_view_template_bottom, this, true);
        for (TemplateBottomItem item : TemplateBottomItem.values()) {
            // Each lambda captures its own enum value and reads listener only when clicked, so
            // clicks before a listener is set are dropped.
            findViewById(ITEMS[item.ordinal()]).setOnClickListener(v -> {
                if (listener != null) {
                    listener.OnTemplateBottomBarItemClick(item);
                }
            });
        }
    }

    public void setOnTemplateBottomBarItemClickListener(OnTemplateBottomBarItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Changes only this item, so moving the mark to another item needs resetSelectorStat, or
     * clearing the old item, first.
     */
    public void setInSelectorStat(TemplateBottomItem item, boolean selected) {
        findViewById(ITEMS[item.ordinal()]).setSelected(selected);
    }

    public void resetSelectorStat() {
        for (int id : ITEMS) {
            findViewById(id).setSelected(false);
        }
    }

    /**
     * GONE lets the remaining items close up; nothing in this class shows a hidden item again.
     */
    public void setUnShowItems(List<TemplateBottomItem> items) {
        for (TemplateBottomItem item : items) {
            findViewById(ITEMS[item.ordinal()]).setVisibility(View.GONE);
        }
    }

    /** Taller on a tablet. */
    public void fitforPad() {
        setMinimumHeight(ScreenInfoUtil.dip2px(getContext(), 80));
    }
}
