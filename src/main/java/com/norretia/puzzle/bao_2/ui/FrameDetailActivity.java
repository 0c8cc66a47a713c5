/*
 * Turns the template collage into the frame collage by overriding its layout and its template
 * source. It adds three panels, shown one at a time by the layout, adjust and background-colour
 * buttons. The ratio button steps through a fixed set of ratios, and showTemplate sets the chosen
 * ratio again after every template change. Two seek bars set the spacing and the corner radius,
 * and a colour strip sets the frame colour, all on the shared mPhotoView.
 */
package com.norretia.puzzle.bao_2.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_2.model.TemplateItem;
import com.norretia.puzzle.bao_2.utils.frame.FrameImageUtils;

import java.util.Arrays;
import java.util.List;

/**
 * The frame collage: the template collage on the frame layouts, with the layout strip, the
 * collage's ratio, the space between the photos, their corners and the background colour.
 */
public class FrameDetailActivity extends TemplateDetailActivity {
    /**
     * Width-to-height ratios, stepped through in this order and wrapping back to the first.
     */
    private static final float[] RATIOS = {1f, 3f / 4, 4f / 3, 9f / 16, 16f / 9};
    /**
     * Frame colours in the order the strip shows them. An item's position in the adapter indexes
     * this same list.
     */
    private static final List<Integer> COLORS = Arrays.asList(Color.WHITE, Color.BLACK, 0xFFFFC1E3,
            0xFFFFF59D, 0xFFB3E5FC, 0xFFC8E6C9, 0xFFD1C4E9, 0xFFFFCCBC);
    /**
     * The ratio chosen with the ratio button; -1 while the layout's own applies.
     */
    private int mRatioIndex = -1;

    @Override
    protected int getLayoutRes() {
        // Read by the parent's onCreate before anything else, so the frame views below exist when
        // they are looked up.
        return R.layout.activity_frame_detail;
    }

    @Override
    protected List<TemplateItem> loadTemplates() {
        // Replaces the parent's template list; the parent still keeps only those with as many
        // slots as there are photos.
        return FrameImageUtils.loadFrameImages(this);
    }

    @Override
    protected void showTemplate(int position) {
        super.showTemplate(position);
        // Runs after super.showTemplate, so the chosen ratio is the last one set on the view. It
        // stays -1 until the ratio button is first pressed, and the layout's own ratio applies
        // until then.
        if (mRatioIndex >= 0) {
            mPhotoView.setRatio(RATIOS[mRatioIndex]);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent builds mPhotoView and shows the first template here, so mPhotoView is ready
        // for the listeners below.
        super.onCreate(savedInstanceState);
        View templateView = findViewById(R.id.templateView);
        View spaceLayout = findViewById(R.id.spaceLayout);
        RecyclerView bgColorRecycler = findViewById(R.id.bgColorRecycler);
        findViewById(R.id.layout).setOnClickListener(v -> showPanel(templateView, spaceLayout, bgColorRecycler));
        findViewById(R.id.adjust).setOnClickListener(v -> showPanel(spaceLayout, templateView, bgColorRecycler));
        findViewById(R.id.bgcolor).setOnClickListener(v -> showPanel(bgColorRecycler, templateView, spaceLayout));
        findViewById(R.id.ratio).setOnClickListener(v -> {
            // From -1 the first press gives 0, so the ratio is 1. With five ratios the steps run
            // 0, 1, 2, 3, 4, then back to 0.
            mRatioIndex = (mRatioIndex + 1) % RATIOS.length;
            mPhotoView.setRatio(RATIOS[mRatioIndex]);
        });

        // Seek bar progress counts density-independent units. On a density of 3, progress 10
        // becomes 30 pixels.
        float density = getResources().getDisplayMetrics().density;
        ((SeekBar) findViewById(R.id.spaceBar)).setOnSeekBarChangeListener(new Progress() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mPhotoView.setSpace(progress * density);
            }
        });
        ((SeekBar) findViewById(R.id.cornerBar)).setOnSeekBarChangeListener(new Progress() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mPhotoView.setCorner(progress * density);
            }
        });

        bgColorRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter<Integer, BaseViewHolder> colors = new BaseQuickAdapter<Integer, BaseViewHolder>(
                R.layout.color_row_item, COLORS) {
            @Override
            protected void convert(BaseViewHolder helper, Integer color) {
                helper.setBackgroundColor(R.id.colorImg, color);
            }
        };
        // The adapter was built on COLORS, so the clicked position is the colour's index in
        // COLORS.
        colors.setOnItemClickListener((a, view, position) -> mPhotoView.setFrameColor(COLORS.get(position)));
        bgColorRecycler.setAdapter(colors);
    }

    /**
     * Shows one panel and hides the other two with GONE, so the hidden ones take no space.
     */
    private static void showPanel(View shown, View hidden1, View hidden2) {
        shown.setVisibility(View.VISIBLE);
        hidden1.setVisibility(View.GONE);
        hidden2.setVisibility(View.GONE);
    }

    /**
     * Empty touch callbacks, so each seek bar listener only overrides onProgressChanged.
     */
    private abstract static class Progress implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
