/*
 * Centered confirmation dialog, 90% of the screen wide over a half-transparent background, with a
 * positive and a negative button. Each button reports to the optional OnClose listener (sure or
 * cancel) and then dismisses the popup. CutoutPop_ViewBinding wires up the clicks.
 */
package com.norretia.puzzle.ui.cutout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BasePop;
import com.norretia.puzzle.util.ScreenUtil;

public class CutoutPop extends BasePop {
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.cutout_pop);
    }

    /**
     * This method and onOutSideTouch both return false, and the buttons call dismiss() themselves.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean onOutSideTouch() {
        return false;
    }

    public CutoutPop(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // On a screen 1080 pixels wide this gives (int) 972.0 = 972 pixels.
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.9));
        setBackground(R.color.black_t50);
    }

    /**
     * The listener runs before dismiss(), while the popup is still showing. With a null listener
     * the button only closes the popup.
     */
    @OnClick({R.id.tv_pos, R.id.tv_neg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pos:
                if (onClose != null)
                    onClose.sure();
                dismiss();
                break;
            case R.id.tv_neg:
                if (onClose != null)
                    onClose.cancel();
                dismiss();
                break;
        }
    }

    /**
     * Public and set through setOnClose. It may stay null.
     */
    public CutoutPop.OnClose onClose;

    public interface OnClose {
        void cancel();

        void sure();
    }

    public void setOnClose(OnClose onClose) {
        this.onClose = onClose;
    }
}
