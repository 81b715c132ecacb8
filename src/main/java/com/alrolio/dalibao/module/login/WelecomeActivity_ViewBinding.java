/*
 * ButterKnife view binding for WelecomeActivity. It finds the countdown TextView and the image
 * FrameLayout in the supplied view tree, which is the window's decor view by default, and assigns
 * them to the activity. It also hooks a debounced click on the countdown text to onViewClicked.
 * unbind nulls both fields, removes that listener and throws if called a second time.
 */
package com.alrolio.dalibao.module.login;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolio.dalibao.R;

public class WelecomeActivity_ViewBinding implements Unbinder {
  private WelecomeActivity target;

  /**
   * Held so unbind can still remove the listener after the activity's tvTime field has been
   * nulled.
   */
  private View tvTimeView;

  @UiThread
  public WelecomeActivity_ViewBinding(WelecomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelecomeActivity_ViewBinding(final WelecomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.imgLay = Utils.findRequiredViewAsType(source, R.id.img_lay, "field 'imgLay'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelecomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.imgLay = null;

    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
