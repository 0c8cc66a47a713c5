package com.norretia.puzzle.ui.ad.ad;

import android.app.Activity;

/**
 * @describe 激励视频：看完视频才算数
 * The video ad of VideoAD, but close() only when the video was watched to the end and then closed
 * (that earns the reward); noAd() when there is nothing to show, or when the video was skipped.
 */
public class RewardVideoAD extends VideoAD {

    public RewardVideoAD(Activity activity, String adID) {
        super(activity, adID);
    }

    @Override
    protected void closed() {
        if (complete) {
            super.closed();
        } else {
            noAd();
        }
    }
}
