/*
 * Shows a centered popup after a payment attempt, with two choices. "Unfinished" closes only
 * PayActivity, so the user is back on the payment method screen. "Finished" closes both
 * PayActivity and PayModeActivity.
 */
package com.norretia.puzzle.ui.ad.pay;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BasePop;
import com.norretia.puzzle.base.MyApp;
import com.norretia.puzzle.util.ScreenUtil;

public class PayResultPop extends BasePop {

    public PayResultPop(Activity context) {
        super(context);
        // Binds against getContentView(), so the tv_finish and tv_unfinish click targets must
        // exist in pay_result_pop.
        ButterKnife.bind(this,getContentView());
        setPopupGravity(Gravity.CENTER);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Height wraps the content but is capped at 90% of the screen height, and width is 80% of
        // the screen width. For example, a 1080×1920 screen gives a maximum height of 1728 and a
        // width of 864.
        setMaxHeight((int) (ScreenUtil.getScreenHeight(context)*0.9));
        setWidth((int) (ScreenUtil.getScreenWidth(context)*0.8));
        setBackground(R.color.black_t50);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean onOutSideTouch() {
        return false;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pay_result_pop);
    }


    @OnClick({R.id.tv_unfinish, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_unfinish:

                // Leaves PayModeActivity open so the user can pick a method and pay again.
                MyApp.finishActivity(PayActivity.class);
                break;
            case R.id.tv_finish:
                MyApp.finishActivity(PayActivity.class);
                MyApp.finishActivity(PayModeActivity.class);
                break;
        }

    }
}
