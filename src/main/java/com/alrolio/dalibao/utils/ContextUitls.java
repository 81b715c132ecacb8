package com.alrolio.dalibao.utils;

import android.content.Context;

/**
 * Hands out the application context, which BaseApplication sets when the app starts.
 */
public class ContextUitls {
    private static Context context;

    /**
     * Until this runs, getContext answers null and the helpers that use it throw.
     */
    public static void init(Context context) {
        ContextUitls.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
