/*
 * The one-argument constructor binds against the activity's window decor view. The two-argument
 * one does the lookups, storing ll_left as a field and also giving it the click listener, and
 * unbind reverses all of it.
 */
package com.alrolio.dalibao.module.home;

import android.view.View;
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
 * Binds NoticeActivity's title bar and list and sends taps on ll_left to onViewClicked.
 */
public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  private View llLeftView;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout and fails with the field name if it is
    // not.
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    // Kept separately so that unbind can still remove the listener after target's field is nulled.
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.titlename = null;
    target.recycleview = null;

    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
