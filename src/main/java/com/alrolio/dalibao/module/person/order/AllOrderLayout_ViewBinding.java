/*
 * Fills AllOrderLayout's recycleview and swip fields from the views with those ids in the
 * fragment's root view, and clears them again in unbind.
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

public class AllOrderLayout_ViewBinding implements Unbinder {
  private AllOrderLayout target;

  @UiThread
  public AllOrderLayout_ViewBinding(AllOrderLayout target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrderLayout target = this.target;
    // unbind can run only once: a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.swip = null;
  }
}
