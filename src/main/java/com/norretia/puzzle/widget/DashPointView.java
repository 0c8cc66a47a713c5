/*
 * Draws a Banner page indicator as a row of rounded bars: the selected page is a wider dash in one
 * colour, and the other pages are small points in another. The Banner passes the page count and
 * the selected position through the Indicator calls, which update count and current and then
 * request layout or a redraw. onMeasure sizes the view to fit one dash and the remaining points
 * exactly.
 */
package com.norretia.puzzle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.RelativeLayout;

import com.norretia.puzzle.util.ScreenUtil;
import com.to.aboomy.banner.Indicator;

/**
 * Page marker for a Banner, at its bottom centre: one point per page, the current page drawn as
 * a longer dash in the select colour.
 */
public class DashPointView extends View implements Indicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float pointSize;
    private final float dashWidth;
    private final float spacing;
    private int pointSelectColor = Color.WHITE;
    private int pointUnSelectColor = 0x88FFFFFF;
    private int count;
    private int current;

    public DashPointView(Context context) {
        super(context);
        // Sizes are fixed in dp and converted to whole pixels once, at construction.
        pointSize = ScreenUtil.dp2px(context, 6);
        dashWidth = ScreenUtil.dp2px(context, 14);
        spacing = ScreenUtil.dp2px(context, 5);
    }

    public void setPointSelectColor(int color) {
        pointSelectColor = color;
        invalidate();
    }

    public void setPointUnSelectColor(int color) {
        pointUnSelectColor = color;
        invalidate();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public RelativeLayout.LayoutParams getParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.bottomMargin = ScreenUtil.dp2px(getContext(), 10);
        return params;
    }

    @Override
    public void initIndicatorCount(int pagerCount) {
        count = pagerCount;
        current = 0;
        // A single page needs no marker.
        setVisibility(pagerCount > 1 ? VISIBLE : GONE);
        requestLayout();
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One dash plus a point and a gap for each other page: with 3 pages at density 2, 28 + 2 ×
        // (12 + 10) = 72 px, and the last item has no trailing gap.
        int width = count <= 0 ? 0 : (int) (dashWidth + (count - 1) * (pointSize + spacing));
        setMeasuredDimension(width, (int) pointSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 0;
        for (int i = 0; i < count; i++) {
            float w = i == current ? dashWidth : pointSize;
            paint.setColor(i == current ? pointSelectColor : pointUnSelectColor);
            rect.set(left, 0, left + w, pointSize);
            // A corner radius of half the height rounds both ends fully.
            canvas.drawRoundRect(rect, pointSize / 2, pointSize / 2, paint);
            // Advances past this item and one gap, so the wider dash pushes the points after it to
            // the right.
            left += w + spacing;
        }
    }
}
