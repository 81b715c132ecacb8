package com.alrolio.dalibao.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alrolio.dalibao.R;
import com.bumptech.glide.Glide;

/**
 * Sizes, image loading through Glide, image URLs on the app's server, and window dimming.
 */
public class UiUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 is 27.5 +
        // 0.5 = 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static void setImageUseGlide(String url, ImageView imageView) {
        // The path goes through getImgUrl, so a relative path loads from the server.
        Glide.with(imageView.getContext()).load(getImgUrl(url)).into(imageView);
    }

    public static void setImageUseGlide(int resId, ImageView imageView) {
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }

    /**
     * A full http(s) URL is kept; a relative path is put under the base URL of R.string.base_url.
     */
    public static String getImgUrl(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        if (path.startsWith("/")) {
            // Both "/img/a.png" and "img/a.png" become base_url + "img/a.png"; this relies on
            // base_url ending in "/".
            path = path.substring(1);
        }
        return ContextUitls.getContext().getString(R.string.base_url) + path;
    }

    /**
     * Dims (alpha below 1) or restores (1) the activity's window behind a popup.
     */
    public static void setBackgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // The changed attributes take effect only once they are set back on the window. The caller
        // restores 1 on dismiss.
        activity.getWindow().setAttributes(lp);
    }
}
