/*
 * Wires ChangePsdActivity's views in the constructor and undoes this in unbind. Each required id
 * is looked up in the source view and cast to its field's type; a missing id or a wrong type fails
 * right there with the quoted description. The two clickable views are kept in fields so unbind
 * can remove their listeners.
 */
package com.alrolio.dalibao.module.person.setting;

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
 * Binds ChangePsdActivity's three password fields and sends back and submit to
 * onViewClicked(View).
 */
public class ChangePsdActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind then throws.
   */
  private ChangePsdActivity target;

  /**
   * Kept only so unbind can clear its listener.
   */
  private View llLeftClickView;

  private View tvSubmitClickView;

  @UiThread
  public ChangePsdActivity_ViewBinding(ChangePsdActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePsdActivity_ViewBinding(final ChangePsdActivity target, View source) {
    this.target = target;

    View view;
    // ll_left is both a field and a click target, so one lookup serves both through castView.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftClickView = view;
    // The debouncing listener lets only the first of several near-simultaneous taps through, so a
    // double tap on submit sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
    target.etOld = Utils.findRequiredViewAsType(source, R.id.et_old, "field 'etOld'", EditText.class);
    target.etNew = Utils.findRequiredViewAsType(source, R.id.et_new, "field 'etNew'", EditText.class);
    target.etConfirm = Utils.findRequiredViewAsType(source, R.id.et_confirm, "field 'etConfirm'", EditText.class);
    // tv_submit has no field; it is looked up only to receive the click.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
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
    ChangePsdActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, so the activity keeps no view references after unbinding.
    target.llLeft = null;
    target.titlename = null;
    target.etOld = null;
    target.etNew = null;
    target.etConfirm = null;

    // Removing the listeners drops their references to the activity held in the anonymous classes.
    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
