/*
 * Renders the text into a bitmap, as an ImageEntity, sized to its widest line and its line count
 * plus padding. The constructor and every colour or font change call render() again, which
 * replaces the bitmap and the natural size. The parcel carries the superclass's fields, then the
 * text, colour and font path, and the parcel constructor reads them back in that order without
 * drawing. load() draws again from those fields, with the saved font, whenever the superclass
 * leaves no bitmap.
 */
package com.norretia.puzzle.bao_2.multitouch.controller;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;

import com.norretia.puzzle.bao_2.utils.TextUtils;

/**
 * Text on the canvas, in a colour and a font file (or the default font), drawn into the bitmap
 * of an ImageEntity; one line per line of the text.
 */
public class TextEntity extends ImageEntity {
    /**
     * Sizes in dp, turned into pixels in render(): at density 2 the text is 64 px high and the
     * padding 16 px.
     */
    private static final float TEXT_SIZE_DP = 32;
    private static final float PADDING_DP = 8;
    private final String mText;
    private int mTextColor = Color.BLACK;
    private String mTypefacePath;
    /**
     * Not parcelled; after unparcelling its typeface is set again only in load().
     */
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextEntity(String text, Resources res) {
        super(res);
        mText = text;
        render();
    }

    /**
     * Must read exactly what writeToParcel writes and in the same order, superclass fields first,
     * or every later field comes out wrong.
     */
    protected TextEntity(Parcel in) {
        super(in);
        mText = in.readString();
        mTextColor = in.readInt();
        mTypefacePath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mText);
        dest.writeInt(mTextColor);
        dest.writeString(mTypefacePath);
    }

    public static final Creator<TextEntity> CREATOR = new Creator<TextEntity>() {
        @Override
        public TextEntity createFromParcel(Parcel in) {
            return new TextEntity(in);
        }

        @Override
        public TextEntity[] newArray(int size) {
            return new TextEntity[size];
        }
    };

    public void setTextColor(int color) {
        mTextColor = color;
        render();
    }

    /**
     * The font file to draw with; null, empty or unreadable gives the default font.
     */
    public void setTypefacePath(String path, Context context) {
        mTypefacePath = path;
        mTextPaint.setTypeface(TextUtils.loadTypeface(context, path));
        render();
    }

    @Override
    public void load(Context context) {
        super.load(context);
        // Only when the superclass gave no bitmap back is the text drawn afresh, with the font
        // reloaded from the saved path.
        if (mBitmap == null) {
            mTextPaint.setTypeface(TextUtils.loadTypeface(context, mTypefacePath));
            render();
        }
    }

    private void render() {
        // Falls back to the system resources' density when no Resources object is held.
        float density = (mRes != null ? mRes : Resources.getSystem()).getDisplayMetrics().density;
        float padding = PADDING_DP * density;
        mTextPaint.setTextSize(TEXT_SIZE_DP * density);
        mTextPaint.setColor(mTextColor);
        // split drops trailing empty strings, so "a\n" gives one line, while empty text still
        // gives one empty line.
        String[] lines = mText.split("\n");
        float width = 0;
        for (String line : lines) {
            width = Math.max(width, mTextPaint.measureText(line));
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        // At least 1 px each way, because Bitmap.createBitmap rejects a zero width or height.
        mWidth = Math.max(1, (int) Math.ceil(width + 2 * padding));
        mHeight = Math.max(1, (int) Math.ceil(lineHeight * lines.length + 2 * padding));
        mBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mBitmap);
        for (int i = 0; i < lines.length; i++) {
            // ascent is negative, so the first baseline sits at padding plus the font's ascent
            // height, and each later line lies one lineHeight lower.
            canvas.drawText(lines[i], padding, padding - fm.ascent + i * lineHeight, mTextPaint);
        }
    }
}
