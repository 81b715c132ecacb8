/*
 * Binds WaitpayforLayout's RecyclerView and SmartRefreshLayout fields to views found by id under
 * the given root view, and clears them again on unbind.
 */
package com.alrolio.dalibao.module.person.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alrolio.dalibao.R;

public class WaitpayforLayout_ViewBinding implements Unbinder {
  private WaitpayforLayout target;

  @UiThread
  public WaitpayforLayout_ViewBinding(WaitpayforLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if either id is missing or has another view type, so
    // fragment_all_order_layout must provide both.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitpayforLayout target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.swip = null;
  }
}
