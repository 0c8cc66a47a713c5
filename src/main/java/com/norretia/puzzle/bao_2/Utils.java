package com.norretia.puzzle.bao_2;

import android.app.Activity;
import android.content.Intent;

import com.norretia.puzzle.ui.MainActivity;

public class Utils {

    /**
     * Back to the home screen: the screens above it in the task close, the existing MainActivity
     * is kept, and activity finishes as well.
     */
    public static void gotoMain(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
