/*
 * Inflates a fixed title bar layout into itself and offers setters for the title, the back image
 * and the right-hand text. The back image and the right text are shown or hidden only through the
 * isShow calls. Each click listener is attached both to the image or text and to the frame around
 * it.
 */
package com.norretia.puzzle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norretia.puzzle.R;

/**
 * Title bar of the screens: back image on the left, title in the middle, text on the right.
 * The back image and the right text are hidden until asked for.
 */
public class TitleBar extends FrameLayout {
    private final View flLeft;
    private final View flRight;
    private final ImageView imgBarBack;
    private final TextView tvBarTitle;
    private final TextView tvBarRight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true puts the layout's views inside this bar, so the findViewById calls
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_titlebar, this, true);
        flLeft = findViewById(R.id.fl_left);
        flRight = findViewById(R.id.fl_right);
        imgBarBack = findViewById(R.id.img_bar_back);
        tvBarTitle = findViewById(R.id.tv_bar_title);
        tvBarRight = findViewById(R.id.tv_bar_right);
    }

    public void setTitleText(String text) {
        tvBarTitle.setText(text);
    }

    public void isShowBackImageView(boolean show) {
        imgBarBack.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        // The listener is set on both the frame and the image, because a clickable image takes the
        // tap itself and would otherwise keep it from the frame.
        flLeft.setOnClickListener(listener);
        imgBarBack.setOnClickListener(listener);
    }

    public void isShowRightTextView(boolean show) {
        tvBarRight.setVisibility(show ? VISIBLE : GONE);
    }

    public void setRightText(String text) {
        tvBarRight.setText(text);
    }

    public String getRightText() {
        return tvBarRight.getText().toString();
    }

    public void setOnRightClickListener(OnClickListener listener) {
        flRight.setOnClickListener(listener);
        tvBarRight.setOnClickListener(listener);
    }
}
