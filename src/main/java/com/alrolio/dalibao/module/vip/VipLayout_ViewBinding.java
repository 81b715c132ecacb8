/*
 * Assigns VipLayout's grid and refresh-layout fields from the inflated layout, and unbind clears
 * them again. A ButterKnife required lookup throws when an id is missing or belongs to a different
 * view type.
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

public class VipLayout_ViewBinding implements Unbinder {
  private VipLayout target;

  @UiThread
  public VipLayout_ViewBinding(VipLayout target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the target is cleared before the fields are set to null, any later unbind call fails
    // with IllegalStateException.
    this.target = null;

    target.recycleview = null;
    target.swip = null;
  }
}
