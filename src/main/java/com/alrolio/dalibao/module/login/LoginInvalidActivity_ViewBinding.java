/*
 * Finds LoginInvalidActivity's title and message views and sends taps on tv_login to its
 * onViewClicked, which takes no argument. unbind undoes both and may run only once.
 */
package com.alrolio.dalibao.module.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolio.dalibao.R;

/**
 * Binds LoginInvalidActivity's title and message and sends clicks on tv_login to onViewClicked.
 */
public class LoginInvalidActivity_ViewBinding implements Unbinder {
  private LoginInvalidActivity target;

  private View tvLoginClickView;

  @UiThread
  public LoginInvalidActivity_ViewBinding(LoginInvalidActivity target) {
    // Searches the whole window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginInvalidActivity_ViewBinding(final LoginInvalidActivity target, View source) {
    this.target = target;

    View view;
    target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because the activity's handler takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginInvalidActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlename = null;
    target.tvMsg = null;

    // Taking off the listener ends the reference from the view back to the activity.
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
  }
}
