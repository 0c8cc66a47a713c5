/*
 * Inflates the adjust layout and hooks each of its four seek bars to one shared listener field,
 * which gets every progress change tagged with that bar's type. fromUser is ignored, so a setter
 * that changes a bar's progress reports through mListener just as a drag does.
 */
package com.norretia.puzzle.bao_1.viewManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.norretia.puzzle.R;

/**
 * The Adjust panel: outer border (type 1), inner spacing (type 2), corner radius (type 3) and
 * rotation (type 4, 15 = upright); each move is reported with its type.
 */
public class ViewTemplateAdjust extends FrameLayout {

    public interface OnCropSeekBarChangeListener {
        void progressChanged(int seekbarType, int progress);
    }

    /**
     * Read at each change, so it can be set or cleared at any time; while it is null, changes are
     * dropped.
     */
    public OnCropSeekBarChangeListener mListener;
    private final SeekBar outer, inner, corner, rotation;

    public ViewTemplateAdjust(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_template_adjust, this, true);
        outer = watch(R.id.seekBarouter, 1);
        inner = watch(R.id.seekBarinner, 2);
        corner = watch(R.id.seekBarcornor, 3);
        rotation = watch(R.id.seekBarrotation, 4);
    }

    /**
     * The layout must contain id, because the bar is used straight away. The anonymous listener
     * captures type, so each bar reports its own number. For example, the corner bar always
     * reports 3.
     */
    private SeekBar watch(int id, int type) {
        SeekBar bar = findViewById(id);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mListener != null) {
                    mListener.progressChanged(type, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return bar;
    }

    public void setOuterValue(int value) {
        outer.setProgress(value);
    }

    public void setInnerValue(int value) {
        inner.setProgress(value);
    }

    public void setCornerValue(int value) {
        corner.setProgress(value);
    }

    public void setRotationValue(int value) {
        rotation.setProgress(value);
    }
}
