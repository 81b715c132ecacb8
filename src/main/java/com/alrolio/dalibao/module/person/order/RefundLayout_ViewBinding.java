/*
 * Finds the refund tab's list and refresh layout in the fragment's root view and stores them in
 * its fields. unbind nulls both fields and throws if it is called a second time.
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

/**
 * Binds the refund tab's list and refresh layout from its root view.
 */
public class RefundLayout_ViewBinding implements Unbinder {
  private RefundLayout target;

  /**
   * Takes the root view explicitly, because a fragment has no window of its own to search.
   */
  @UiThread
  public RefundLayout_ViewBinding(RefundLayout target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundLayout target = this.target;
    // The target is cleared on the first call, so a repeat is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.swip = null;
  }
}
