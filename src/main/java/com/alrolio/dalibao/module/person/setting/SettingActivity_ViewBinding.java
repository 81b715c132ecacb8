/*
 * Looks up SettingActivity's views in the constructor and clears them in unbind. Of the three
 * click targets, only ll_left is also a field; the password row and the logout text are found just
 * to attach a listener. Each click view is kept so its listener can be removed later, and a
 * missing id fails at binding with the quoted description.
 */
package com.alrolio.dalibao.module.person.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolio.dalibao.R;

/**
 * Binds SettingActivity's title bar and sends its three clicks (back, change password, log out)
 * to onViewClicked(View).
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind throws.
   */
  private SettingActivity target;

  private View llLeftClickView;

  private View llChangePsdClickView;

  /**
   * Kept only so unbind can remove its listener.
   */
  private View tvLogoutClickView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view as the source, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    // One lookup gives both the llLeft field and the click target.
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftClickView = view;
    // Debouncing stops a double tap, for example on logout, from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
    // ll_change_psd has no field in the activity, only this click.
    view = Utils.findRequiredView(source, R.id.ll_change_psd, "method 'onViewClicked'");
    llChangePsdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    tvLogoutClickView = view;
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
    SettingActivity target = this.target;
    // A second call fails instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two field views are nulled; the click views are handled below.
    target.llLeft = null;
    target.titlename = null;

    // Unhooking each listener drops the anonymous class's reference to the activity.
    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
    llChangePsdClickView.setOnClickListener(null);
    llChangePsdClickView = null;
    tvLogoutClickView.setOnClickListener(null);
    tvLogoutClickView = null;
  }
}
