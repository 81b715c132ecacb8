/*
 * ButterKnife view binding for SplishActivity. It looks up the required iv_entry ImageView in the
 * given view tree, which is the window's decor view by default, and assigns it to the activity;
 * unbind clears that field again.
 */
package com.alrolio.dalibao.module.login;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrolio.dalibao.R;

public class SplishActivity_ViewBinding implements Unbinder {
  private SplishActivity target;

  @UiThread
  public SplishActivity_ViewBinding(SplishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplishActivity_ViewBinding(SplishActivity target, View source) {
    this.target = target;

    target.ivEntry = Utils.findRequiredViewAsType(source, R.id.iv_entry, "field 'ivEntry'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplishActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEntry = null;
  }
}
