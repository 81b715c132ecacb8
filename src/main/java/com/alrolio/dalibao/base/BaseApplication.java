package com.alrolio.dalibao.base;

import android.app.Application;

import com.alrolio.dalibao.utils.ContextUitls;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The app's Application: it makes itself the context that ContextUitls hands out, and gives the
 * pull-to-refresh lists their header and footer.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // This comes first so that everything after it, and every screen, can already get the
        // context.
        ContextUitls.init(this);
        // These are static defaults for every SmartRefreshLayout made afterwards, so they must be
        // set before any list is built.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new BezierRadarHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new BallPulseFooter(context));
    }
}
