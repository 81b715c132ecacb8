/*
 * Finds MoneyOutActivity's views by id and stores them in its fields. It then gives ll_left,
 * ll_bank, btn_out and tv_recored each a debounced listener that passes the tapped view to
 * onViewClicked(View), which tells them apart by id. unbind clears the five fields and removes the
 * four listeners, and it throws if called a second time. Only ll_left is both a field and a click
 * target; the other three views are held here just so their listeners can be removed.
 */
package com.alrolio.dalibao.module.person.money;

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
 * Binds MoneyOutActivity's five fields and sends its four clicks to onViewClicked(View).
 */
public class MoneyOutActivity_ViewBinding implements Unbinder {
  private MoneyOutActivity target;

  private View llLeftView;

  /**
   * Held only so unbind can remove this listener; the activity has no field for the ll_bank view.
   */
  private View llBankClickView;

  /**
   * The submit button has no field on the activity, so this is the only reference unbind can use
   * to detach it.
   */
  private View btnOutClickView;

  /**
   * Kept for the same reason as the two above, for the records link.
   */
  private View tvRecoredClickView;

  @UiThread
  public MoneyOutActivity_ViewBinding(MoneyOutActivity target) {
    // Binds against the whole window, so the activity's content has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyOutActivity_ViewBinding(final MoneyOutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // The tapped view is passed on so that the single handler can choose its branch by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // This binding is for the method only: the view is looked up but not stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_bank, "method 'onViewClicked'");
    llBankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_out, "method 'onViewClicked'");
    btnOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recored, "method 'onViewClicked'");
    tvRecoredClickView = view;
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
    MoneyOutActivity target = this.target;
    // The target is cleared on the first unbind, so a repeated call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.titlename = null;
    target.tvMoney = null;
    target.tvBank = null;
    target.etMoney = null;

    // Each listener holds the activity through its anonymous class, so removing the listeners
    // matters as much as nulling the fields.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llBankClickView.setOnClickListener(null);
    llBankClickView = null;
    btnOutClickView.setOnClickListener(null);
    btnOutClickView = null;
    tvRecoredClickView.setOnClickListener(null);
    tvRecoredClickView = null;
  }
}
