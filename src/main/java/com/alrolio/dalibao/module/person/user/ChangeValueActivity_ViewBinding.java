/*
 * Finds ChangeValueActivity's views when constructed and releases them in unbind. ll_left is both
 * a field and a click target, tv_save only a click target, and each clicking view is kept for
 * unbind. A missing id or a wrong type throws during binding with the quoted description.
 */
package com.alrolio.dalibao.module.person.user;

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
 * Binds ChangeValueActivity's title bar and field, and sends its two clicks to onViewClicked(View).
 */
public class ChangeValueActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which makes a repeated unbind throw.
   */
  private ChangeValueActivity target;

  /**
   * Stored only so unbind can clear its listener.
   */
  private View llLeftView;

  private View tvSaveClickView;

  @UiThread
  public ChangeValueActivity_ViewBinding(ChangeValueActivity target) {
    // The decor view is the lookup root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeValueActivity_ViewBinding(final ChangeValueActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // The debouncing listener passes only the first of a burst of taps, so save cannot finish the
    // activity twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
    target.etValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'etValue'", EditText.class);
    // No field for tv_save; the lookup only attaches the click.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveClickView = view;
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
    ChangeValueActivity target = this.target;
    // Refuses a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.titlename = null;
    target.etValue = null;

    // Clearing the listeners removes the activity references held by the anonymous listeners.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
  }
}
