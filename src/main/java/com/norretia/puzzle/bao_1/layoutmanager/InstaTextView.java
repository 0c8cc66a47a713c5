package com.norretia.puzzle.bao_1.layoutmanager;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.adapters.FontAdapter;
import com.norretia.puzzle.bao_1.templates.TextDrawer;
import com.norretia.puzzle.bao_1.templates.TextFixedView;

import java.util.List;

/**
 * Host of the text stickers (its ShowTextStickerView) and of the panel that edits a text sticker's
 * text and font. The font list is loaded once and shared.
 */
public class InstaTextView extends FrameLayout {

    private static List<Typeface> tfList;

    private ShowTextStickerView showTextView;
    private View editPanel;

    public InstaTextView(Context context) {
        super(context);
        init();
    }

    public InstaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.text_insta_text_view, this, true);
        showTextView = findViewById(R.id.show_text_view);
        showTextView.setInstaTextView(this);
    }

    public static void setTfList(List<Typeface> list) {
        tfList = list;
    }

    public static List getTfList() {
        return tfList;
    }

    public ShowTextStickerView getShowTextView() {
        return showTextView;
    }

    /** Opens the text panel on the text of a sticker; its finish button applies the change. */
    public void editText(TextDrawer drawer) {
        openPanel(R.layout.text_edit_text_view2, R.id.editText1, R.id.image_finish, drawer);
        FontAdapter fonts = new FontAdapter(getContext());
        fonts.setEditText((TextFixedView) editPanel.findViewById(R.id.editText1));
        fonts.setSelection(drawer.getTypefaceIndex());
        ((ListView) editPanel.findViewById(R.id.font_list)).setAdapter(fonts);
    }

    /** Opens the label panel on the text of a label sticker. */
    public void editLabel(TextDrawer drawer) {
        openPanel(R.layout.text_edit_label_view, R.id.label_fixed_view, R.id.button_label_ok, drawer);
        editPanel.findViewById(R.id.button_label_back).setOnClickListener(v -> closePanel());
    }

    private void openPanel(int layout, int textId, int okId, TextDrawer drawer) {
        closePanel();
        editPanel = LayoutInflater.from(getContext()).inflate(layout, this, false);
        editPanel.setVisibility(GONE);
        addView(editPanel);
        final TextFixedView text = editPanel.findViewById(textId);
        text.setTextDrawer(drawer);
        editPanel.findViewById(okId).setOnClickListener(v -> {
            drawer.setTextString(text.getText().toString());
            closePanel();
            showTextView.changeTextView();
        });
    }

    /** Shows the panel that editText or editLabel prepared (after a double tap on a sticker). */
    public void callDoubleClick() {
        if (editPanel != null) {
            editPanel.setVisibility(VISIBLE);
        }
    }

    private void closePanel() {
        if (editPanel != null) {
            removeView(editPanel);
            editPanel = null;
            showTextView.setSurfaceVisibility(VISIBLE);
        }
    }

    /** Back: closes an open panel (true) or does nothing (false). */
    public boolean backKey() {
        if (editPanel == null) {
            return false;
        }
        closePanel();
        return true;
    }
}
