/*
 * Butter Knife binding. The constructor looks up each bound view in the fragment's view tree and
 * wires the notice row; unbind undoes both and clears the fragment's fields.
 */
package com.alrolio.dalibao.module.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolio.dalibao.R;
import com.youth.banner.Banner;

/**
 * Butter Knife binding for HomeLayout: fills the banner, notice and goods views and sends taps on
 * the notice row to onViewClicked.
 */
public class HomeLayout_ViewBinding implements Unbinder {
  private HomeLayout target;

  private View llNoticeView;

  @UiThread
  public HomeLayout_ViewBinding(final HomeLayout target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field if the id is missing from the layout,
    // so a renamed layout id shows up at bind time.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_notice, "method 'onViewClicked'");
    llNoticeView = view;
    // DebouncingOnClickListener drops a tap that follows another in quick succession, so a double
    // tap opens NoticeActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLayout target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvNotice = null;
    target.recycleview = null;

    // The listener holds the fragment as target, so removing it lets the fragment be released.
    llNoticeView.setOnClickListener(null);
    llNoticeView = null;
  }
}
