/*
 * Wires a TalkOrderActivity to its layout. Each annotated field gets its required view from the
 * root, and the back row and the submit button both route clicks to onViewClicked. The two
 * clickable views are also kept here, so unbind can detach their listeners after nulling every
 * field.
 */
package com.alrolio.dalibao.module.person.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolio.dalibao.R;
import com.alrolio.dalibao.view.RoundImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class TalkOrderActivity_ViewBinding implements Unbinder {
  private TalkOrderActivity target;

  private View llLeftView;

  private View tvSubmitView;

  @UiThread
  public TalkOrderActivity_ViewBinding(TalkOrderActivity target) {
    // With no root given, the activity's window decor view is searched, so this form works only
    // once the content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalkOrderActivity_ViewBinding(final TalkOrderActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Clickable views are looked up untyped first, so the same View can be cast into the field and
    // also kept for its listener.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    // Kept so unbind can remove the listener after the target field is nulled.
    llLeftView = view;
    // The debouncing listener turns clicks off until a post on the main thread turns them back on.
    // A second tap landing before that is dropped, so a quick double tap on submit reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivShopImg = Utils.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'ivShopImg'", RoundImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.tvManyidu = Utils.findRequiredViewAsType(source, R.id.tv_manyidu, "field 'tvManyidu'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", MaterialRatingBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    // Same pattern as the back row: the submit view is stored and its clicks go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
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
    TalkOrderActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.llLeft = null;
    target.titlename = null;
    target.ivRight = null;
    target.llRight = null;
    target.toolbar = null;
    target.tvType = null;
    target.ivShopImg = null;
    target.tvShopName = null;
    target.tvShopPrice = null;
    target.tvManyidu = null;
    target.ratingbar = null;
    target.etContent = null;
    target.recycleview = null;
    target.tvSubmit = null;

    // Detaching the listeners drops their hold on the activity, which each anonymous listener
    // captured as target.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
