/*
 * Connects AllBankCardActivity's annotated fields to views found under a root view and wires the
 * back container's click to onViewClicked. The one-argument constructor uses the activity's window
 * decor view as that root. Lookups use Butterknife's required-view helpers, so a missing id or a
 * view of the wrong type fails during binding instead of surfacing later as a null field. unbind
 * reverses the work: it nulls every bound field and detaches the click listener, and a second call
 * throws.
 */
package com.alrolio.dalibao.module.person.bank;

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

public class AllBankCardActivity_ViewBinding implements Unbinder {
  private AllBankCardActivity target;

  /**
   * Kept only so unbind can remove the click listener installed here.
   */
  private View llLeftClickView;

  @UiThread
  public AllBankCardActivity_ViewBinding(AllBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllBankCardActivity_ViewBinding(final AllBankCardActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    View view;
    // ll_left is both a field and a click target, so it is fetched untyped first, then cast for
    // the field, with one lookup serving both.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftClickView = view;
    // The debouncing listener drops clicks arriving in quick succession, so a double tap on back
    // is handled once.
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
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllBankCardActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.llLeft = null;
    target.titlename = null;
    target.ivRight = null;
    target.llRight = null;
    target.toolbar = null;
    target.recycleview = null;
    target.swip = null;

    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
  }
}
