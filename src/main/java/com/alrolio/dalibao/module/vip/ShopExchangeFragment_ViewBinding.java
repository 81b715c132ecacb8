/*
 * Binds the goods-exchange fragment's list and refresh layout by id; unbind nulls both and works
 * only once.
 */
package com.alrolio.dalibao.module.vip;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alrolio.dalibao.R;

public class ShopExchangeFragment_ViewBinding implements Unbinder {
    private ShopExchangeFragment target;

    @UiThread
    public ShopExchangeFragment_ViewBinding(ShopExchangeFragment target, View source) {
        this.target = target;

        // Throws if either id is missing or its view has another type, so the fragment's layout
        // must contain both.
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopExchangeFragment target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleview = null;
        target.swip = null;
    }
}
