/*
 * Connects OrderNoSendActivity to its layout: each annotated field receives the view found by its
 * id, cast to the field's type, and four views get click listeners that call the activity's
 * onViewClicked. References to those four views are held here so that unbind, after nulling every
 * bound field on the activity, can clear their listeners. The binding is single use; a second
 * unbind throws.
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

public class OrderNoSendActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; that null state is the guard against a
   * repeated call.
   */
  private OrderNoSendActivity target;

  /**
   * Stored for the listener cleanup in unbind, as are tvCancleView, tvPayView and llKefuView.
   */
  private View llLeftView;

  private View tvCancleView;

  private View tvPayView;

  private View llKefuView;

  @UiThread
  public OrderNoSendActivity_ViewBinding(OrderNoSendActivity target) {
    // Views are looked up in the window's decor view, which holds the inflated layout only after
    // the activity has set its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderNoSendActivity_ViewBinding(final OrderNoSendActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws right away, with the quoted field
    // description in the message, rather than leaving the field null.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Click targets take two steps, an untyped lookup then a cast, because the plain View is also
    // needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // Rapid repeat taps are filtered by the debouncing listener before doClick, which passes the
    // tapped view on so the activity can tell the buttons apart by id.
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
    // tvCancle is bound and made clickable here even though the activity hides it in initView.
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
    OrderNoSendActivity target = this.target;
    // The local copy is taken first so the fields can still be cleared after this.target is set to
    // null.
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

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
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
