/*
 * Each toast uses the context kept in ContextUitls, so no activity is needed, but
 * ContextUitls.init must run first.
 */
package com.alrolio.dalibao.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Toasts on the application context; the *Safe forms may be called from any thread.
 */
public class ToastUtil {
    public static void showShortToast(String msg) {
        Toast.makeText(ContextUitls.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(@StringRes int resId) {
        Toast.makeText(ContextUitls.getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(ContextUitls.getContext(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showShortToastSafe(final String msg) {
        // On the main thread the toast is shown at once. From any other thread it is posted to the
        // main looper and appears some time after this method returns, since Toast needs a thread
        // with a Looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showShortToast(msg);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showShortToast(msg));
        }
    }

    public static void showShortToastSafe(@StringRes final int resId) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showShortToast(resId);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showShortToast(resId));
        }
    }
}
