/*
 * Centered popup with three choices: going to the app store, which opens the comment upload screen
 * and the store; sending feedback; or cancelling. Cancelling records today's date under
 * "last_show_ad_time". The popup is sized from the screen: 80% of its width, with height wrapped
 * to content up to 90% of its height.
 */
package com.norretia.puzzle.ui.ad.no_ad;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BasePop;
import com.norretia.puzzle.ui.setting.FeedbackActivity;
import com.norretia.puzzle.util.DateTimeUtil;
import com.norretia.puzzle.util.MainUtil;
import com.norretia.puzzle.util.PackageUtil;
import com.norretia.puzzle.util.ScreenUtil;

public class AppStorePop extends BasePop {
    private Activity activity;

    /**
     * Binds clicks to the content view before sizing. For example, a 1080 by 1920 screen gives a
     * width of 864 and a maximum height of 1728.
     */
    public AppStorePop(Activity context) {
        super(context);
        ButterKnife.bind(this, getContentView());
        this.activity = context;
        setPopupGravity(Gravity.CENTER);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setMaxHeight((int) (ScreenUtil.getScreenHeight(context) * 0.9));
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.8));
        setBackground(R.color.black_t50);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.app_store_pop);
    }

    @OnClick({R.id.tv_to_app_store, R.id.tv_feedback, R.id.tv_cancel})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_to_app_store:
                // The upload screen is started before the store is opened, and the popup closes
                // afterwards.
                intent = new Intent(activity, CommentUploadActivity.class);
                activity.startActivity(intent);
                PackageUtil.goAppShop(activity);
                dismiss();
                break;
            case R.id.tv_feedback:
                intent = new Intent(activity, FeedbackActivity.class);
                activity.startActivity(intent);
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                // The date is written only when the stored day differs from today's year-month-day
                // string, so repeated cancels on one day write it once.
                if (!MainUtil.getInstance().getString("last_show_ad_time").equals(DateTimeUtil.getCurrentTime_ymd())) {
                    MainUtil.getInstance().putString("last_show_ad_time", DateTimeUtil.getCurrentTime_ymd());
                }
                break;
        }
    }

    /**
     * Returns false for outside touches, and the same for back presses below.
     */
    @Override
    public boolean onOutSideTouch() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

}
