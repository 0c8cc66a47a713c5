/*
 * Stand-in for com.flask.colorpicker (QuadFlask colorpicker 0.0.15, not served by Maven Central).
 * Own code with only what the app uses: a wheel of colour dots, hue by angle and saturation by
 * distance from the centre, in `density` rings; a tap picks the nearest dot.
 */
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnColorSelectedListener> listeners = new ArrayList<>();
    /** x, y, radius and colour of each dot, as laid out for the current size. */
    private final List<float[]> dots = new ArrayList<>();
    private int density = 10;
    private int selectedColor = Color.WHITE;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        requestLayout();
    }

    public void setInitialColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        listeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(w, w);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        dots.clear();
        float cx = w / 2f, cy = h / 2f;
        float maxR = Math.min(w, h) / 2f;
        float step = maxR / density;
        float dotR = step * 0.45f;
        for (int ring = 0; ring < density; ring++) {
            float r = ring * step;
            int count = ring == 0 ? 1 : Math.max(6, (int) (2 * Math.PI * r / step));
            for (int i = 0; i < count; i++) {
                double angle = 2 * Math.PI * i / count;
                float hue = (float) Math.toDegrees(angle);
                float sat = ring / (float) (density - 1);
                int color = Color.HSVToColor(new float[]{hue, sat, 1f});
                dots.add(new float[]{cx + (float) (r * Math.cos(angle)), cy - (float) (r * Math.sin(angle)), dotR, color});
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (float[] d : dots) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor((int) d[3]);
            canvas.drawCircle(d[0], d[1], d[2], paint);
            if ((int) d[3] == selectedColor) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(d[2] / 3);
                paint.setColor(Color.DKGRAY);
                canvas.drawCircle(d[0], d[1], d[2], paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_DOWN) {
            float[] nearest = null;
            float best = Float.MAX_VALUE;
            for (float[] d : dots) {
                float dist = (d[0] - event.getX()) * (d[0] - event.getX()) + (d[1] - event.getY()) * (d[1] - event.getY());
                if (dist < best) {
                    best = dist;
                    nearest = d;
                }
            }
            if (nearest != null) {
                selectedColor = (int) nearest[3];
                invalidate();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    for (OnColorSelectedListener l : listeners) {
                        l.onColorSelected(selectedColor);
                    }
                }
            }
        }
        return true;
    }
}
