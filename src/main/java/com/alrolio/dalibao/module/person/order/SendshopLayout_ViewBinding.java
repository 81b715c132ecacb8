/*
 * Binds SendshopLayout's recycleview and swip fields to their views in the given root view, and
 * nulls both fields again on unbind.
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

public class SendshopLayout_ViewBinding implements Unbinder {
  private SendshopLayout target;

  @UiThread
  public SendshopLayout_ViewBinding(SendshopLayout target, View source) {
    this.target = target;

    // Both lookups are required, so a missing id or a view of another type throws here at bind
    // time rather than failing later.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendshopLayout target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.swip = null;
  }
}
