/*
 * Puts the feed ad object of each row into that row's container frame. It also connects the ad's
 * dislike callback so that the row's adapter position is passed to OnNotify. convert clears the
 * frame first, so a recycled row never keeps a stale ad, even when the new ad has no view.
 */
package com.norretia.puzzle.ui.ad.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bykv.vk.openvk.TTNtExpressObject;
import com.bykv.vk.openvk.TTVfDislike;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.puzzle.R;

/**
 * Draws a feed ad (TTNtExpressObject, item type 2 of ListAdapter) in an ad_item row. When the
 * user dislikes it, OnNotify gets the row's position so the list can drop it.
 */
public class CSJAdAdapter extends BaseItemProvider<Object> {
    /**
     * Optional. With none set, a dislike leaves the row in the list.
     */
    private OnNotify onNotify;

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        // Items given to this provider must be TTNtExpressObject, or the cast throws
        // ClassCastException.
        TTNtExpressObject ad = (TTNtExpressObject) item;
        FrameLayout container = helper.getView(R.id.container);
        View adView = ad.getExpressNtView();
        container.removeAllViews();
        // With no express view yet, the row stays empty.
        if (adView == null) {
            return;
        }
        // A recycled row may still hold this view.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.addView(adView);
        // The dislike callback needs an Activity. With any other context, the ad still shows but a
        // dislike reports nothing.
        if (getContext() instanceof Activity) {
            ad.setDislikeCallback((Activity) getContext(), new TTVfDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    if (onNotify != null) {
                        // The position is read when the dislike happens, not at bind time, so it
                        // stays correct after earlier rows have been removed.
                        onNotify.onNotify(helper.getAdapterPosition());
                    }
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onShow() {
                }
            });
        }
    }

    public void setOnNotify(OnNotify onNotify) {
        this.onNotify = onNotify;
    }

    public interface OnNotify {
        void onNotify(int index);
    }
}
