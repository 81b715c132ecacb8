/*
 * Binds EditBankCardActivity's annotated fields to views under a root view. Clicks from both the
 * back container and the submit button go to the activity's single onViewClicked handler, which
 * receives the clicked view so it can branch on id. The one-argument constructor binds against the
 * activity's decor view. The required-view helpers make binding fail at once if an id is missing
 * or has another type. unbind nulls every field, removes both click listeners and throws if called
 * twice.
 */
package com.alrolio.dalibao.module.person.bank;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolio.dalibao.R;

public class EditBankCardActivity_ViewBinding implements Unbinder {
  private EditBankCardActivity target;

  /**
   * This and btnClickView are held so unbind can clear the listeners set on those two views.
   */
  private View llLeftClickView;

  private View btnClickView;

  @UiThread
  public EditBankCardActivity_ViewBinding(EditBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBankCardActivity_ViewBinding(final EditBankCardActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    View view;
    // A view that is also a click target is fetched untyped, cast for its field, then kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.tvBankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'tvBankname'", TextView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnClickView = view;
    // Debounced like the back click, so rapid repeat taps on submit collapse instead of each
    // calling submit.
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
    EditBankCardActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.llLeft = null;
    target.titlename = null;
    target.ivRight = null;
    target.llRight = null;
    target.toolbar = null;
    target.etNum = null;
    target.tvBankname = null;
    target.etUsername = null;
    target.btn = null;

    // The listeners are removed through these saved references because the matching fields on
    // target were nulled just above.
    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
    btnClickView.setOnClickListener(null);
    btnClickView = null;
  }
}
