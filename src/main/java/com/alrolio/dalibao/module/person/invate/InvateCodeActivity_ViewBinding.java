/*
 * Looks up the invite screen's views by id and stores them in the activity's fields, then attaches
 * a debounced listener to ll_left that calls onViewClicked(). unbind undoes both steps. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * any root it is given. Every lookup is required, so a layout that lacks one of these ids fails at
 * bind time.
 */
package com.alrolio.dalibao.module.person.invate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolio.dalibao.R;

/**
 * Binds InvateCodeActivity's views and wires the ll_left click to onViewClicked.
 */
public class InvateCodeActivity_ViewBinding implements Unbinder {
  private InvateCodeActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the same view.
   */
  private View llLeftView;

  @UiThread
  public InvateCodeActivity_ViewBinding(InvateCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvateCodeActivity_ViewBinding(final InvateCodeActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, which is why the message names both.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // The debounced listener filters out taps that follow too quickly, so a fast double tap on
    // back reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
    target.ivInvate = Utils.findRequiredViewAsType(source, R.id.iv_invate, "field 'ivInvate'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvateCodeActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.titlename = null;
    target.ivInvate = null;
    target.tvCode = null;
    target.recycleview = null;

    // Removing the listener drops the reference to the activity that the anonymous listener class
    // holds.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
