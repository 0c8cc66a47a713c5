/*
 * Shows a centered confirmation popup built from the cancel_pop layout, with a cancel image and a
 * confirm image. Tapping either one dismisses the popup and then, if a listener has been set,
 * calls its cancel() or sure() method. The size is fixed from the screen dimensions when the popup
 * is constructed. The click wiring comes from CancelPop_ViewBinding through ButterKnife.bind.
 */
package com.norretia.puzzle.ui.setting;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BasePop;
import com.norretia.puzzle.util.ScreenUtil;

public class CancelPop extends BasePop {
    public OnClose onClose;

    public CancelPop(Context mContext) {
        super(mContext);
        // Binds the click handlers inside the content view set up by super; img_cancel and
        // img_sure must both exist there, or binding throws.
        ButterKnife.bind(this, getContentView());
        setPopupGravity(Gravity.CENTER);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Height wraps the content but is capped at 80% of the screen height, and width is 61% of
        // the screen width, both truncated to int. On a 1080×1920 screen that gives 658 px wide
        // (658.8 cut down) and a 1536 px height cap.
        setMaxHeight((int) (ScreenUtil.getScreenHeight(mContext) * 0.8));
        setWidth((int) (ScreenUtil.getScreenWidth(mContext) * 0.61));
        setBackground(R.color.black_t50);
    }

    @Override
    public boolean onOutSideTouch() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.cancel_pop);
    }

    @OnClick({R.id.img_cancel, R.id.img_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                // dismiss is called before the listener. With no listener set, the tap only closes
                // the popup.
                dismiss();
                if (onClose != null) {
                    onClose.cancel();
                }
                break;
            case R.id.img_sure:
                dismiss();
                if (onClose != null) {
                    onClose.sure();
                }
                break;
        }
    }

    public void setOnClose(OnClose onClose) {
        this.onClose = onClose;
    }

    public interface OnClose {
        void cancel();

        void sure();
    }
}
