/*
 * Fills WaitGetshopLayout's list and refresh-layout fields from the fragment's root view, and
 * nulls both again on unbind so the views are released.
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

public class WaitGetshopLayout_ViewBinding implements Unbinder {
  private WaitGetshopLayout target;

  @UiThread
  public WaitGetshopLayout_ViewBinding(WaitGetshopLayout target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here at bind time rather than later.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitGetshopLayout target = this.target;
    // Calling unbind a second time throws, as the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.swip = null;
  }
}
