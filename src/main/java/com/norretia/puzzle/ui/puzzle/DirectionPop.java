/*
 * Shows a centered popup where the user picks vertical (0) or horizontal (1) and then confirms or
 * cancels. Each tap goes through onViewClicked, which highlights the chosen icon, dims the other
 * and stores the pick in position. Confirm dismisses the popup and then passes position to the
 * OnClose listener, if one is set.
 */
package com.norretia.puzzle.ui.puzzle;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BasePop;
import com.norretia.puzzle.util.ScreenUtil;

public class DirectionPop extends BasePop {

    public OnClose onClose;

    /**
     * Current pick: 0 for the vertical icon, 1 for the horizontal one. It starts at 0, so
     * confirming without tapping either icon reports 0.
     */
    private int position = 0;

    public DirectionPop(Context context) {
        super(context);
        // Fills imgVertical and imgHorizontal and wires the four click targets from the content
        // view; onViewClicked relies on these being set.
        ButterKnife.bind(this, getContentView());
        setPopupGravity(Gravity.CENTER);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setMaxHeight((int) (ScreenUtil.getScreenHeight(context) * 0.8));
        // Width is 61% of the screen width, and height wraps up to 80% of the screen height. On a
        // 1080×1920 screen that is 658 wide (658.8 truncated) and at most 1536 high.
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.61));
        setBackground(R.color.black_t50);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.direction_pop);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean onOutSideTouch() {
        return false;
    }

    @BindView(R.id.img_vertical)
    ImageView imgVertical;
    @BindView(R.id.img_horizontal)
    ImageView imgHorizontal;

    @OnClick({R.id.img_vertical, R.id.img_horizontal, R.id.img_cancel, R.id.img_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_vertical:
                position = 0;
                imgVertical.setImageResource(R.mipmap.img_vertical_s);
                imgHorizontal.setImageResource(R.mipmap.img_horizontal);
                break;
            case R.id.img_horizontal:
                position = 1;
                imgVertical.setImageResource(R.mipmap.img_vertical);
                imgHorizontal.setImageResource(R.mipmap.img_horizontal_s);
                break;
            case R.id.img_cancel:
                dismiss();
                break;
            case R.id.img_sure:
                dismiss();
                if (onClose != null) {
                    onClose.chose(position);
                }
                break;
        }
    }

    public void setOnClose(OnClose onClose) {
        this.onClose = onClose;
    }

    public interface OnClose {
        void chose(int position);
    }
}
