/*
 * Binds the views of an OrderConfigReceiveActivity to its fields by resource id and routes clicks
 * on four of them to the activity's onViewClicked. The constructor looks up every view under one
 * root, assigns it to the matching activity field and keeps the four clickable views so their
 * listeners can be removed later. unbind() is the counterpart: it nulls every assigned field,
 * detaches the four listeners and can run only once per binding.
 */
package com.alrolio.dalibao.module.person.order;

import android.view.View;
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
import com.alrolio.dalibao.view.RoundImageView;

public class OrderConfigReceiveActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it to null and uses that as its
   * "already cleared" marker.
   */
  private OrderConfigReceiveActivity target;

  /**
   * This and the next three fields keep the clickable views so unbind() can remove their listeners
   * after the activity fields are nulled.
   */
  private View llLeftClickView;

  private View tvCancleClickView;

  private View tvPayClickView;

  private View llKefuClickView;

  @UiThread
  public OrderConfigReceiveActivity_ViewBinding(OrderConfigReceiveActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfigReceiveActivity_ViewBinding(final OrderConfigReceiveActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted description goes into the exception message.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    View view;
    // Clickable views are fetched once into a local so the same view can be cast into the field,
    // remembered for unbind() and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftClickView = view;
    // ButterKnife's debouncing listener drops a further click arriving before the previous one has
    // been processed, so a double tap calls onViewClicked once.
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
    target.tvShopAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_all_price, "field 'tvShopAllPrice'", TextView.class);
    target.tvShopYouhuiPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_youhui_price, "field 'tvShopYouhuiPrice'", TextView.class);
    target.tvShopOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_price, "field 'tvShopOrderPrice'", TextView.class);
    target.tvShopOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_num, "field 'tvShopOrderNum'", TextView.class);
    target.tvShopOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_time, "field 'tvShopOrderTime'", TextView.class);
    target.tvShopOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_phone, "field 'tvShopOrderPhone'", TextView.class);
    // Same lookup, cast and listener steps as for ll_left, repeated for the cancel, pay and
    // support views.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'llKefu' and method 'onViewClicked'");
    target.llKefu = Utils.castView(view, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
    llKefuClickView = view;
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
    OrderConfigReceiveActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity once unbinding starts.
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
    target.tvShopAllPrice = null;
    target.tvShopYouhuiPrice = null;
    target.tvShopOrderPrice = null;
    target.tvShopOrderNum = null;
    target.tvShopOrderTime = null;
    target.tvShopOrderPhone = null;
    target.tvCancle = null;
    target.tvPay = null;
    target.llKefu = null;

    // The anonymous listeners capture the target, so they are removed from the views as well as
    // the field references being dropped.
    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
    tvCancleClickView.setOnClickListener(null);
    tvCancleClickView = null;
    tvPayClickView.setOnClickListener(null);
    tvPayClickView = null;
    llKefuClickView.setOnClickListener(null);
    llKefuClickView = null;
  }
}
