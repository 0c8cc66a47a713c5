/*
 * The constructor turns each row of COLORS into a GradientRes and shows them in a horizontal list,
 * one drawable per row. Taps, long presses, the close view and the hue SeekBar each forward to the
 * single listener. While no listener is set, every event is dropped. Setting the listener later is
 * enough, because the handlers read the field only when an event fires.
 */
package com.norretia.puzzle.bao_1.gradient;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.devsmart.android.ui.HorizontalListView;
import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.wb.WBRes;

import java.util.ArrayList;
import java.util.List;

/** The gradient backgrounds to pick from, a hue bar, and a close button. */
public class GradientBarView extends FrameLayout {

    public interface OnGradientBgChangedListener {
        void onGradientResourceChanged(WBRes res);

        void onGradientBackOnClick();

        void onGradientSeekbarChanged(float positionX);

        void onGradientResourceChangedByPressItem(WBRes res);
    }

    /**
     * Each row holds the start and end colour of one gradient, in list order; a row's index gives
     * its name, gradient_i.
     */
    private static final int[][] COLORS = {
            {0xFFFF9A9E, 0xFFFAD0C4}, {0xFFA18CD1, 0xFFFBC2EB}, {0xFF84FAB0, 0xFF8FD3F4},
            {0xFFF6D365, 0xFFFDA085}, {0xFF4FACFE, 0xFF00F2FE}, {0xFF43E97B, 0xFF38F9D7},
            {0xFFFA709A, 0xFFFEE140}, {0xFF30CFD0, 0xFF330867}};

    private OnGradientBgChangedListener listener;
    private final List<GradientRes> gradients = new ArrayList<>();

    public GradientBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.collage_view_selector_gradient, this, true);
        for (int i = 0; i < COLORS.length; i++) {
            // Even rows run top to bottom and odd rows run from top-left to bottom-right, so
            // gradient_0 is vertical and gradient_1 is diagonal.
            GradientRes res = new GradientRes("gradient_" + i,
                    i % 2 == 0 ? GradientDrawable.Orientation.TOP_BOTTOM : GradientDrawable.Orientation.TL_BR, COLORS[i]);
            res.setContext(context);
            gradients.add(res);
        }
        ((HorizontalListView) findViewById(R.id.horizontalGradientListView)).setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return gradients.size();
            }

            @Override
            public Object getItem(int position) {
                return gradients.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.collage_view_gradient_icon_item, parent, false);
                ((ImageView) item.findViewById(R.id.img_icon)).setImageDrawable(gradients.get(position).getGradientDrawable());
                item.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onGradientResourceChanged(gradients.get(position));
                    }
                });
                // Returning true consumes the long press, so the tap handler does not also fire
                // for it.
                item.setOnLongClickListener(v -> {
                    if (listener != null) {
                        listener.onGradientResourceChangedByPressItem(gradients.get(position));
                    }
                    return true;
                });
                return item;
            }
        });
        findViewById(R.id.vScrollclose).setOnClickListener(v -> {
            if (listener != null) {
                listener.onGradientBackOnClick();
            }
        });
        ((SeekBar) findViewById(R.id.gradient_hue)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    // Progress is normalised to 0–1, so 50 of a maximum 100 sends 0.5. This also
                    // fires for changes not made by the user, because fromUser is ignored.
                    listener.onGradientSeekbarChanged(progress / (float) seekBar.getMax());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null silences every control.
     */
    public void setOnGradientBgChangedListener(OnGradientBgChangedListener listener) {
        this.listener = listener;
    }
}
