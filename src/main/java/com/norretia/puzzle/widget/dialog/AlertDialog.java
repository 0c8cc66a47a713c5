/*
 * Wraps a Dialog in a chained builder: builder() inflates the layout and creates the dialog, the
 * setters fill in and reveal the title, message and buttons, and show() decides whether the
 * divider appears before showing the dialog. Every setter, as well as show and dismiss, uses the
 * views that builder() creates, so calling any of them first throws a NullPointerException.
 */
package com.norretia.puzzle.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norretia.puzzle.R;
import com.norretia.puzzle.util.ScreenUtil;

/**
 * Small confirm dialog: title, message and up to two buttons. Call builder() first. A button
 * only runs its listener; the listener dismisses the dialog itself.
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private Button btnNeg;
    private Button btnPos;
    private View imgLine;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        // A null root is enough here, since setContentView below supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);
        txtTitle = view.findViewById(R.id.txt_title);
        txtMsg = view.findViewById(R.id.txt_msg);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnPos = view.findViewById(R.id.btn_pos);
        imgLine = view.findViewById(R.id.img_line);
        dialog = new Dialog(context, R.style.WidgetDialog);
        // The dialog is 80% of the screen width, so a screen 720 px wide gives 576 px.
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                (int) (ScreenUtil.getScreenWidth(context) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertDialog setTitle(String title) {
        txtTitle.setText(title);
        txtTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        txtMsg.setText(msg);
        txtMsg.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        btnNeg.setText(text);
        btnNeg.setOnClickListener(listener);
        btnNeg.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        btnPos.setText(text);
        btnPos.setOnClickListener(listener);
        btnPos.setVisibility(View.VISIBLE);
        return this;
    }

    public void show() {
        // The divider between the buttons is shown only when both buttons are visible, and hidden
        // when there is one or none.
        boolean both = btnNeg.getVisibility() == View.VISIBLE && btnPos.getVisibility() == View.VISIBLE;
        imgLine.setVisibility(both ? View.VISIBLE : View.GONE);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
