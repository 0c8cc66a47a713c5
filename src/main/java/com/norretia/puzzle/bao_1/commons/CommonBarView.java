/*
 * Builds a toolbar with reset, gradient and shadow items, sized from the screen width. Each item's
 * click is forwarded as a fixed mode code to one registered listener. Both constructors run init,
 * which inflates the layout into this view before looking up the items. Each item gets its own
 * ItemClickListener that holds its code.
 */
package com.norretia.puzzle.bao_1.commons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.others.ScreenInfoUtil;

public class CommonBarView extends RelativeLayout {

    /**
     * The codes are 0, 3 and 4, not consecutive; these exact values reach CommonClicked.
     */
    public static final int COMMON_RESET = 0;
    public static final int COMMON_GRADIENT = 3;
    public static final int COMMON_SHADOW = 4;

    private View item_reset;
    private View item_gradient;
    private View item_shadow;

    /**
     * Public, so it can be set directly as well as through setOnCommonClickedListener; it may stay
     * null.
     */
    public OnCommonClickedListener mListener;

    public CommonBarView(Context context) {
        super(context);
        init(context);
    }

    public CommonBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setOnCommonClickedListener(OnCommonClickedListener l) {
        mListener = l;
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.square_view_size_common, this, true);
        item_reset = findViewById(R.id.item_reset);
        setItemOnClickListener(item_reset, COMMON_RESET);
        item_gradient = findViewById(R.id.item_gradient);
        setItemOnClickListener(item_gradient, COMMON_GRADIENT);
        item_shadow = findViewById(R.id.item_shadow);
        setItemOnClickListener(item_shadow, COMMON_SHADOW);

        // Item width: a seventh of the screen on wide screens, otherwise screen / 5.5
        int screenWidth = ScreenInfoUtil.screenWidth(context);
        // Example: if 65 dp times 7 is below a 1080 px screen width, size is 1080/7 = 154;
        // otherwise it is 1080/5.5 = 196.
        int size = ScreenInfoUtil.dip2px(context, 65) * 7;
        if(screenWidth > size){
            size = screenWidth/7;
        } else {
            size = (int)(screenWidth/5.5f);
        }

        // Any size under 40 dp is raised to 45 dp, not to 40 dp.
        if(size < ScreenInfoUtil.dip2px(context, 40)){
            size = ScreenInfoUtil.dip2px(context, 45);
        }
        // The container is made seven item widths wide, although only three items get that width
        // here.
        findViewById(R.id.common_toolbar_container).getLayoutParams().width = size*7;
        findViewById(R.id.item_gradient).getLayoutParams().width = size;
        findViewById(R.id.item_shadow).getLayoutParams().width = size;
        findViewById(R.id.item_reset).getLayoutParams().width = size;
    }

    private void setItemOnClickListener(View item, int i) {
        item.setOnClickListener(new ItemClickListener(i));
    }

    public interface OnCommonClickedListener {

        void CommonClicked(int i);
    }

    class ItemClickListener implements View.OnClickListener {

        final int mode;

        ItemClickListener(int mode) {
            this.mode = mode;
        }

        @Override
        public void onClick(View v) {
            // Clicks made before a listener is set are dropped.
            if(mListener!= null){
                mListener.CommonClicked(mode);
            }
        }
    }

}
