package com.norretia.puzzle.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.norretia.puzzle.base.MyApp;

/**
 * Short toasts on the application context. Calls from other threads are posted to the main
 * thread.
 */
public class ToastUtil {

    public static void showShortToast(String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApp.getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showShortToast(msg));
        }
    }

    public static void showShortToast(int resId) {
        showShortToast(MyApp.getContext().getString(resId));
    }
}
