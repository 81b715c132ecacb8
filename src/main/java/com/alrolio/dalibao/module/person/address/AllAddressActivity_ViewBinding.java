/*
 * Binds AllAddressActivity's back row, title and list, and sends taps on the back row and tv_add
 * to onViewClicked(View), which switches on the view id. The two click views are kept so that
 * unbind can take off their listeners after nulling the three fields. A second unbind throws.
 */
package com.alrolio.dalibao.module.person.address;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolio.dalibao.R;

/**
 * Binds AllAddressActivity's three fields and sends its two clicks to onViewClicked(View).
 */
public class AllAddressActivity_ViewBinding implements Unbinder {
  private AllAddressActivity target;

  private View llLeftView;

  private View tvAddClickView;

  @UiThread
  public AllAddressActivity_ViewBinding(AllAddressActivity target) {
    // Searches the whole window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllAddressActivity_ViewBinding(final AllAddressActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves the llLeft field and the listener; castView throws if ll_left is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    // tv_add is a click target only; no field is assigned for it.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllAddressActivity target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.titlename = null;
    target.recycleview = null;

    // Taking off the listeners stops the views from keeping the activity reachable through them.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
  }
}
