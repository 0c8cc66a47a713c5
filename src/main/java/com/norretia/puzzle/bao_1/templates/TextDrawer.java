package com.norretia.puzzle.bao_1.templates;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.norretia.puzzle.bao_1.layoutmanager.InstaTextView;

import java.util.List;

/** The text of a text sticker and how it is painted: colour, size and font (an index of FontManager). */
public class TextDrawer {

    private String textString;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int typefaceIndex;

    public TextDrawer(Context context, String text) {
        textString = text;
        paint.setColor(Color.BLACK);
        paint.setTextSize(40 * context.getResources().getDisplayMetrics().density);
    }

    public String getTextString() {
        return textString;
    }

    public void setTextString(String textString) {
        this.textString = textString;
    }

    public Paint getPaint() {
        return paint;
    }

    /** Paints with font index of the list InstaTextView holds (the system font when out of range). */
    public void setTypefaceIndex(int index) {
        typefaceIndex = index;
        List list = InstaTextView.getTfList();
        if (list != null && index >= 0 && index < list.size()) {
            paint.setTypeface((Typeface) list.get(index));
        } else {
            paint.setTypeface(Typeface.DEFAULT);
        }
    }

    public int getTypefaceIndex() {
        return typefaceIndex;
    }
}
