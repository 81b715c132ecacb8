/*
 * Connects LoginActivity to its layout. The constructor finds the phone and password fields and
 * four tappable views, and sends every tap to the activity's onViewClicked with the tapped view,
 * so the activity tells the taps apart by view id. The click views are kept here only so that
 * unbind can take their listeners off. unbind then clears the activity's fields, and calling it a
 * second time throws.
 */
package com.alrolio.dalibao.module.login;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolio.dalibao.R;

/**
 * Binds LoginActivity's two fields and sends its four clicks to onViewClicked(View).
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; once it is null the binding counts as cleared.
   */
  private LoginActivity target;

  private View tvLoginClickView;

  private View tvRegisterClickView;

  private View tvForgetClickView;

  private View tvAgreementClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field, if the id is missing or its view has another
    // type, so a layout change fails when binding rather than on first use.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    tvLoginClickView = view;
    // The debouncing listener ignores any further tap on a bound view until the main thread runs
    // the task it posts after a tap, so a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
    tvForgetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    tvAgreementClickView = view;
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
    LoginActivity target = this.target;
    // Clearing twice is an error, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPassword = null;

    // Taking off the listeners stops each view from reaching the activity through its anonymous
    // listener.
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
    tvRegisterClickView.setOnClickListener(null);
    tvRegisterClickView = null;
    tvForgetClickView.setOnClickListener(null);
    tvForgetClickView = null;
    tvAgreementClickView.setOnClickListener(null);
    tvAgreementClickView = null;
  }
}
