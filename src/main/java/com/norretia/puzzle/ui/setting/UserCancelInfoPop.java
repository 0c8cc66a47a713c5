/*
 * Shows a centered popup whose text is read from the asset cancel_info.txt and which offers two
 * choices. Disagree only closes it. Agree swaps the check image, calls the registered
 * OnClose.cancel callback if one was set, then closes. The popup is capped at 80% of screen height
 * and 90% of screen width, over a half-transparent black background. Outside touches and back
 * presses are overridden to return false.
 */
package com.norretia.puzzle.ui.setting;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BasePop;
import com.norretia.puzzle.util.ScreenUtil;
import com.norretia.puzzle.util.StringUtil;

public class UserCancelInfoPop extends BasePop {

    @BindView(R.id.img_chose)
    ImageView imgChose;
    @BindView(R.id.tv_content)
    TextView tvContent;
    public OnClose onClose;

    public UserCancelInfoPop(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        // The height is only a maximum: with a 2000 px screen the popup may grow to 1600 px, but a
        // shorter text keeps it smaller.
        setMaxHeight(((int) (ScreenUtil.getScreenHeight(context) * 0.8)));
        setWidth(((int) (ScreenUtil.getScreenWidth(context) * 0.9)));
        setBackground(R.color.black_t50);
        // tvContent is dereferenced here, so this line relies on the view having been bound while
        // super(context) ran.
        tvContent.setText(StringUtil.initAssets(context, "cancel_info.txt"));
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.cancel_info_pop);
    }

    @OnClick({R.id.tv_disagree, R.id.ll_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_disagree:
                dismiss();
                break;
            case R.id.ll_agree:
                // The image is swapped before the callback and dismiss, so any code run from
                // cancel() already sees the checked state.
                imgChose.setImageResource(R.mipmap.circle_white_s);
                // The callback is optional; without setOnClose, agreeing behaves like disagreeing
                // except for the image change.
                if (onClose != null) {
                    onClose.cancel();
                }
                dismiss();
                break;
        }
    }

    public void setOnClose(OnClose onClose) {
        this.onClose = onClose;
    }

    public interface OnClose {
        void cancel();
    }

    @Override
    public boolean onOutSideTouch() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
