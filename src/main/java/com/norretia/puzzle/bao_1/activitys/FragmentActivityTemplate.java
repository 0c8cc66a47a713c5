package com.norretia.puzzle.bao_1.activitys;

import androidx.fragment.app.FragmentActivity;

import com.norretia.puzzle.R;
import com.norretia.puzzle.widget.dialog.MyProgressDialog;

/** Base screen of the collage library: a FragmentActivity with a modal "please wait" dialog. */
public class FragmentActivityTemplate extends FragmentActivity {

    private MyProgressDialog processDialog;

    public void showProcessDialog() {
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            if (processDialog == null) {
                processDialog = new MyProgressDialog(this, getString(R.string.hold_on));
            }
            processDialog.show();
        });
    }

    /** Hides the dialog; does nothing when none shows. Callable from any thread. */
    public void dismissProcessDialog() {
        runOnUiThread(() -> {
            if (processDialog != null && processDialog.isShowing()) {
                processDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (processDialog != null && processDialog.isShowing()) {
            processDialog.dismiss();
        }
        processDialog = null;
        super.onDestroy();
    }
}
