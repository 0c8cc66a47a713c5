package com.norretia.puzzle.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.norretia.puzzle.R;

/**
 * Modal "please wait" dialog with a spinning image and a message. It cannot be cancelled by
 * the user; the caller dismisses it.
 */
public class MyProgressDialog extends Dialog {
    private final TextView tvMessage;

    public MyProgressDialog(Context context, String message) {
        super(context, R.style.WidgetDialog);
        setContentView(R.layout.view_dialog_progress);
        tvMessage = findViewById(R.id.tv_message);
        tvMessage.setText(message);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }
}
