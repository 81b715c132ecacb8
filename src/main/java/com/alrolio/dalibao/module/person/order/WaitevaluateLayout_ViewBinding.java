/*
 * Binds WaitevaluateLayout's RecyclerView and SmartRefreshLayout fields to views found by id under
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

public class WaitevaluateLayout_ViewBinding implements Unbinder {
  private WaitevaluateLayout target;

  @UiThread
  public WaitevaluateLayout_ViewBinding(WaitevaluateLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, so the layout
    // must contain both ids with these types.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitevaluateLayout target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.swip = null;
  }
}
