/*
 * A PopupWindow whose content is a row or column layout chosen once by the orientation; each added
 * item inflates a view into the tracks container and reports clicks with its position and action
 * id. It registers itself as the PopupWindow's dismiss listener and passes dismissal on to its own
 * listener.
 */
package com.norretia.puzzle.bao_2.quickaction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norretia.puzzle.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A small pop-up menu of icon-and-title entries, in a row (orientation 0) or a column (1).
 */
public class QuickAction extends PopupWindow implements PopupWindow.OnDismissListener {
    /**
     * Any other orientation value selects the vertical layouts.
     */
    public static final int HORIZONTAL = 0;
    private final LayoutInflater mInflater;
    private final int mOrientation;
    private final ViewGroup mTracks;
    private final List<QuickActionItem> mItems = new ArrayList<>();
    private OnActionItemClickListener mItemClickListener;
    private OnDismissListener mDismissListener;

    public QuickAction(Context context, int orientation) {
        super(context);
        mOrientation = orientation;
        mInflater = LayoutInflater.from(context);
        // Inflated without a parent, as the popup's content view.
        View root = mInflater.inflate(orientation == HORIZONTAL ? R.layout.popup_horizontal : R.layout.popup_vertical, null);
        mTracks = root.findViewById(R.id.tracks);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Focusable and touchable outside, so a touch outside the popup closes it.
        setOutsideTouchable(true);
        // The window's own dismiss listener is this object; the public setOnDismissListener below
        // takes this class's interface, an overload, so callers cannot replace it.
        super.setOnDismissListener(this);
    }

    public void addActionItem(QuickActionItem item) {
        // The item's position, kept by the click handler; it matches getActionItem as items are
        // only ever added.
        int pos = mItems.size();
        mItems.add(item);
        View view = mInflater.inflate(mOrientation == HORIZONTAL ? R.layout.action_item_horizontal
                : R.layout.action_item_vertical, mTracks, false);
        ((ImageView) view.findViewById(R.id.iv_icon)).setImageDrawable(item.getIcon());
        ((TextView) view.findViewById(R.id.tv_title)).setText(item.getTitle());
        view.setOnClickListener(v -> {
            // A click before a listener is set does nothing.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(this, pos, item.getActionId());
            }
        });
        mTracks.addView(view);
    }

    public QuickActionItem getActionItem(int pos) {
        return mItems.get(pos);
    }

    public void setOnActionItemClickListener(OnActionItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mDismissListener = listener;
    }

    @Override
    public void onDismiss() {
        if (mDismissListener != null) {
            mDismissListener.onDismiss();
        }
    }

    public interface OnActionItemClickListener {
        void onItemClick(QuickAction source, int pos, int actionId);
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
