/*
 * Binds an order-detail screen's views from its layout into the OrderNoPayActivity fields and
 * routes taps on four of them to the activity's onViewClicked. The constructor looks up each view
 * by resource id and casts it to the field's type. For the clickable views it also stores the view
 * locally and attaches a debouncing listener. unbind reverses this by clearing the activity's view
 * fields and detaching the four listeners, and it can run only once per binding.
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

public class OrderNoPayActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private OrderNoPayActivity target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor; the same holds
   * for the next three view fields.
   */
  private View llLeftView;

  private View tvCancleView;

  private View tvPayView;

  private View llKefuView;

  @UiThread
  public OrderNoPayActivity_ViewBinding(OrderNoPayActivity target) {
    // With no explicit source, views are searched under the activity window's decor view, so the
    // content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderNoPayActivity_ViewBinding(final OrderNoPayActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws instead of returning null when the id is absent or the
    // view has another type; the quoted text names the field in that error.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Clickable views are fetched untyped first so the same View can be cast into the field,
    // remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // The debouncing listener drops repeated taps that arrive before the previous one has been
    // handled, and forwards the view so onViewClicked can switch on its id.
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
    // Cancel, pay and the llKefu row follow the same find, cast, remember, listen sequence as
    // llLeft; all four call the one onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'llKefu' and method 'onViewClicked'");
    target.llKefu = Utils.castView(view, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
    llKefuView = view;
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
    OrderNoPayActivity target = this.target;
    // Checking before clearing makes a second call fail loudly rather than nulling the fields of
    // an already released activity.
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
    target.tvShopAllPrice = null;
    target.tvShopYouhuiPrice = null;
    target.tvShopOrderPrice = null;
    target.tvShopOrderNum = null;
    target.tvShopOrderTime = null;
    target.tvShopOrderPhone = null;
    target.tvCancle = null;
    target.tvPay = null;
    target.llKefu = null;

    // Listeners are detached so the anonymous listeners, which hold the activity, are no longer
    // reachable from the views.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    llKefuView.setOnClickListener(null);
    llKefuView = null;
  }
}
