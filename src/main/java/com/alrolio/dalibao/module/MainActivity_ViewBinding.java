/*
 * Assigns MainActivity's five @BindView fields from views looked up by id, by default under the
 * window's decor view. findRequiredViewAsType fails when a view is missing or of another type.
 * unbind nulls those fields and the target, so a second call throws IllegalStateException.
 */
package com.alrolio.dalibao.module;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrolio.dalibao.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the lookup root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.rbFragment1 = Utils.findRequiredViewAsType(source, R.id.rb_fragment1, "field 'rbFragment1'", RadioButton.class);
    target.rbFragment2 = Utils.findRequiredViewAsType(source, R.id.rb_fragment2, "field 'rbFragment2'", RadioButton.class);
    target.rbFragment3 = Utils.findRequiredViewAsType(source, R.id.rb_fragment3, "field 'rbFragment3'", RadioButton.class);
    target.rgMenu = Utils.findRequiredViewAsType(source, R.id.rg_menu, "field 'rgMenu'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
    target.rbFragment1 = null;
    target.rbFragment2 = null;
    target.rbFragment3 = null;
    target.rgMenu = null;
  }
}
