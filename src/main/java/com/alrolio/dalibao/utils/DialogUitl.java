package com.alrolio.dalibao.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.alrolio.dalibao.R;

/**
 * The loading dialog and the simple 确定/取消 dialogs.
 */
public class DialogUitl {

    /**
     * A dialog with a spinner and "加载中..." that the user cannot dismiss; the caller shows it.
     */
    public static Dialog loadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        // This must come before setContentView, which fixes the window's features; requesting it
        // later throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        // Neither Back nor an outside tap closes it, so the caller must dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Shows content with 确定 and 取消; 确定 calls the callback with the content.
     */
    public static void showSimpleDialog(Context context, String content, final SimpleCallback callback) {
        // Back, an outside tap or 取消 closes this one without calling the callback. The callback
        // must not be null when 确定 is tapped.
        new AlertDialog.Builder(context)
                .setMessage(content)
                .setPositiveButton("确定", (dialog, which) -> callback.onConfirmClick((Dialog) dialog, content))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Shows a titled dialog with 确定 and 取消, each reported to the callback; cancelable decides
     * whether Back or a tap outside may close it.
     */
    public static void showSimpleDialog(Context context, String title, String content, boolean cancelable, final SimpleCallback2 callback) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(cancelable)
                .setPositiveButton("确定", (dialog, which) -> callback.onConfirmClick((Dialog) dialog, content))
                .setNegativeButton("取消", (dialog, which) -> callback.onCancelClick())
                .show();
    }

    public interface SimpleCallback {
        void onConfirmClick(Dialog dialog, String content);
    }

    public interface SimpleCallback2 {
        void onConfirmClick(Dialog dialog, String content);

        void onCancelClick();
    }
}
