/*
 * Shows the app's name drawn in every font that FontManager supplies, two fonts per row, and
 * applies the tapped font to an attached TextFixedView. The constructor loads each typeface once
 * into tfList, and getView binds each row's pair of cells from that list, tagging each cell with
 * its font index. A tap reads that index, applies the matching typeface, and calls setSelection,
 * which stores the index and redraws rows to move the highlight. setEditText must be called before
 * any font is tapped.
 */
package com.norretia.puzzle.bao_1.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.layoutmanager.InstaTextView;
import com.norretia.puzzle.bao_1.managers.FontManager;
import com.norretia.puzzle.bao_1.others.AppPackages;
import com.norretia.puzzle.bao_1.templates.TextFixedView;

import java.util.LinkedList;
import java.util.List;

public class FontAdapter extends BaseAdapter {
    private Context mContext;
    private List<Typeface> tfList;
    private TextFixedView editText;
    private String appName;

    public FontAdapter(Context mContext) {
        // The first font (index 0) starts out highlighted.
        selectionItem = 0;

        this.mContext = mContext;
        this.appName = AppPackages.getAppName(this.mContext.getPackageName());

        tfList = new LinkedList<>();
        FontManager fontRes = new FontManager();
        int count = fontRes.getCount();
        for (int i = 0; i < count; i++) {
            tfList.add(fontRes.getRes(i).getFontTypeface(this.mContext));
        }
    }

    // Each row shows two fonts side by side
    @Override
    public int getCount() {
        // Rows round up so an odd count still gets a row for its last font: 7 fonts give 7/2 + 1 =
        // 4 rows, 6 fonts give 3.
        if (tfList.size() % 2 == 0) {
            return tfList.size() / 2;
        } else {
            return tfList.size() / 2 + 1;
        }
    }

    @Override
    public Object getItem(int position) {
        // Items are identified only by row position; the typefaces are reached through tfList by
        // index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView textView1, textView2;

        // Recycled rows reuse the TextViews cached in their Holder tag, which avoids repeated
        // findViewById lookups.
        if (convertView == null) {
            LayoutInflater inflater = ((LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            convertView = inflater.inflate(R.layout.text_font_item_view, null);

            textView1 = (TextView) convertView.findViewById(R.id.font_name1);
            textView2 = (TextView) convertView.findViewById(R.id.font_name2);

            Holder holder = new Holder();
            holder.textView1 = textView1;
            holder.textView2 = textView2;
            convertView.setTag(holder);
        } else {
            Holder holder = (Holder) convertView.getTag();
            textView1 = holder.textView1;
            textView2 = holder.textView2;
        }

        // Row p holds fonts 2p and 2p+1, so row 3 shows fonts 6 and 7. Because of how getCount
        // rounds, the left cell always has a font.
        if (tfList.size() > position * 2) {
            textView1.setText(appName);
            textView1.setTypeface(tfList.get(position * 2));
            textView1.setTag(position * 2);
            textView1.setOnClickListener(new BtnFontClickListener());
        }

        if (tfList.size() > position * 2 + 1) {
            textView2.setText(appName);
            textView2.setTypeface(tfList.get(position * 2 + 1));
            textView2.setTag(position * 2 + 1);
            textView2.setOnClickListener(new BtnFontClickListener());
        } else {
            textView2.setText("");
            textView2.setTag(null);
            textView2.setOnClickListener(null);
        }

        // selectionItem is a font index, not a row index, so it is compared against both cells of
        // this row.
        if (selectionItem == position * 2) {
            textView1.setTextColor(mContext.getResources().getColor(R.color.fontselect_color));
            textView2.setTextColor(mContext.getResources().getColor(R.color.font_color));
        } else if (selectionItem == position * 2 + 1) {
            textView1.setTextColor(mContext.getResources().getColor(R.color.font_color));
            textView2.setTextColor(mContext.getResources().getColor(R.color.fontselect_color));
        } else {
            textView1.setTextColor(mContext.getResources().getColor(R.color.font_color));
            textView2.setTextColor(mContext.getResources().getColor(R.color.font_color));
        }
        return convertView;
    }

    private static class Holder {
        public TextView textView1;
        public TextView textView2;
    }

    private class BtnFontClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            // The tag is the font index set in getView. Cleared cells have no listener, so a null
            // tag never reaches here.
            int index = (int) view.getTag();
            // The typeface is looked up in InstaTextView's list by the same index, so that list
            // must have the same order as tfList.
            Typeface typeface = (Typeface) InstaTextView.getTfList().get(index);
            editText.setTextTypeface(typeface);
            editText.getTextDrawer().setTypefaceIndex(index);

            setSelection(index);
        }
    }

    /**
     * Index of the highlighted font across all rows.
     */
    private int selectionItem;

    public void setSelection(int index) {
        selectionItem = index;
        // Rebinding the visible rows recolours the old and new selections.
        notifyDataSetChanged();
    }

    public void setEditText(TextFixedView editText) {
        this.editText = editText;
    }
}
