/*
 * Binds the exchange-record screen's fields to views by id and connects the back area's click to
 * onViewClicked. unbind clears those references and removes the click listener. After unbind, the
 * binding cannot be used again.
 */
package com.alrolio.dalibao.module.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alrolio.dalibao.R;

public class ExchangeDertalisActivity_ViewBinding implements Unbinder {
    private ExchangeDertalisActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view it was set on.
     */
    private View view7f090107;

    @UiThread
    public ExchangeDertalisActivity_ViewBinding(ExchangeDertalisActivity target) {
        // Uses the window's decor view as the root in which every id is looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExchangeDertalisActivity_ViewBinding(final ExchangeDertalisActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has a different type, so
        // layout and fields must stay in step.
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SmartRefreshLayout.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        // ll_left is looked up once; that one view serves both as the llLeft field and as the
        // click source.
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        view7f090107 = view;
        // The debouncing listener drops repeated clicks that arrive before the first one has been
        // handled, so finish is not called several times for one tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeDertalisActivity target = this.target;
        // A second call throws, so unbind may run only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleview = null;
        target.swip = null;
        target.ivLeft = null;
        target.llLeft = null;
        target.titlename = null;
        target.ivRight = null;
        target.llRight = null;
        target.toolbar = null;

        // Detaching the listener stops the view from keeping a reference to the activity.
        view7f090107.setOnClickListener(null);
        view7f090107 = null;
    }
}
