/*
 * Binds the seven views that RegisterActivity reads and attaches tap handlers to the back row, SMS
 * code button and submit button. Each handler passes the tapped view to onViewClicked(View), so
 * the activity switches on its id. llLeft and tvSubmit are both fields and click targets, so each
 * is found once and then cast. tv_code is a click target only. unbind clears the fields, takes off
 * the three listeners and throws if it runs twice.
 */
package com.alrolio.dalibao.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolio.dalibao.R;

/**
 * Binds RegisterActivity's views and sends its three clicks (back, SMS code, submit) to
 * onViewClicked(View).
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View llLeftClickView;

  private View tvCodeClickView;

  private View tvSubmitClickView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Roots the lookup at the decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. The description names both uses, so
    // an error for a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    // castView throws if the view found under ll_left is not a LinearLayout.
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tv_code has no field in the activity, so the only reference to it is the click view kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_code, "method 'onViewClicked'");
    tvCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // et_invite must exist in the layout even in reset mode, where the activity only hides it.
    target.etInvite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'etInvite'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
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
    RegisterActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.titlename = null;
    target.etPhone = null;
    target.etCode = null;
    target.etPassword = null;
    target.etInvite = null;
    target.tvSubmit = null;

    // The listeners are taken off after the fields are nulled. This still works because the click
    // views are held in this class, not in the activity.
    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
    tvCodeClickView.setOnClickListener(null);
    tvCodeClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
