/*
 * Holds a TextDrawer and copies the drawer's text and typeface into the box when it is set.
 * Nothing here copies edits in the box back into the drawer.
 */
package com.norretia.puzzle.bao_1.templates;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

/** The text box of the text editors, showing the text of a TextDrawer in its font. */
public class TextFixedView extends EditText {

    private TextDrawer textDrawer;

    public TextFixedView(Context context) {
        super(context);
    }

    public TextFixedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextDrawer getTextDrawer() {
        return textDrawer;
    }

    public void setTextDrawer(TextDrawer textDrawer) {
        // The drawer must not be null, because its text and its paint's typeface are read at once.
        this.textDrawer = textDrawer;
        setText(textDrawer.getTextString());
        setTypeface(textDrawer.getPaint().getTypeface());
    }

    public void setTextTypeface(Typeface typeface) {
        setTypeface(typeface);
    }
}
