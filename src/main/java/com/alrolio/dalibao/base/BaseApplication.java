package com.alrolio.dalibao.base;

import android.app.Application;

import com.alrolio.dalibao.utils.ContextUitls;

/**
 * The app's Application: it makes itself the context that ContextUitls hands out.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextUitls.init(this);
    }
}
