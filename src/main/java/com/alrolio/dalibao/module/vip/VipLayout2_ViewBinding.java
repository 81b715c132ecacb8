/*
 * Connects VipLayout2's tab bar, pager and title fields to views in an inflated layout and
 * releases them later. The constructor looks up each id and assigns the view cast to its field's
 * type. unbind sets those fields and the stored target to null.
 */
package com.alrolio.dalibao.module.vip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.alrolio.dalibao.R;

public class VipLayout2_ViewBinding implements Unbinder {
  private VipLayout2 target;

  @UiThread
  public VipLayout2_ViewBinding(VipLayout2 target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipLayout2 target = this.target;
    // A second unbind call throws because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.titlename = null;
  }
}
