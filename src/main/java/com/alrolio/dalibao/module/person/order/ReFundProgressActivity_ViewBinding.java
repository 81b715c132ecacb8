/*
 * Looks up the refund-progress screen's views by id and stores them in ReFundProgressActivity's
 * fields. These cover the title bar, the product image, name and prices, the reason, order number
 * and pay type, the request, refund and receive times, the arrive-time row, the tv_pay button and
 * the bottom bar. Two views get a debounced listener, ll_left and tv_pay, and both are routed to
 * onViewClicked(View), which tells them apart by id. unbind nulls all twenty fields and removes
 * both listeners, and a second call throws.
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

/**
 * Butter Knife binding for ReFundProgressActivity: fills the refund fields and routes the back and
 * cancel-refund taps to onViewClicked.
 */
public class ReFundProgressActivity_ViewBinding implements Unbinder {
  private ReFundProgressActivity target;

  /**
   * Held so that unbind can remove the back listener after the llLeft field has been nulled.
   */
  private View llLeftView;

  /**
   * The same view as tvPay. It is kept here so its listener can still be removed after the field
   * is cleared.
   */
  private View tvPayView;

  @UiThread
  public ReFundProgressActivity_ViewBinding(ReFundProgressActivity target) {
    // Binds against the decor view, which contains the toolbar and the content alike.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReFundProgressActivity_ViewBinding(final ReFundProgressActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // This id feeds both a field and the click handler, so it is fetched once as a plain View and
    // then cast.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // The view must be the AppCompat Toolbar class; a view of another class under this id makes
    // the cast throw.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The product image is the app's own RoundImageView, so the layout has to declare that class
    // for this id.
    target.ivShopImg = Utils.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'ivShopImg'", RoundImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.tvShopAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_all_price, "field 'tvShopAllPrice'", TextView.class);
    target.tvShopRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_shop_refund_reason, "field 'tvShopRefundReason'", TextView.class);
    target.tvShopOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_num, "field 'tvShopOrderNum'", TextView.class);
    target.tvShopPaytype = Utils.findRequiredViewAsType(source, R.id.tv_shop_paytype, "field 'tvShopPaytype'", TextView.class);
    target.tvShopRequestTime = Utils.findRequiredViewAsType(source, R.id.tv_shop_request_time, "field 'tvShopRequestTime'", TextView.class);
    // The arrive-time entry is a LinearLayout row, not a TextView, so the field type has to match.
    target.llArriveTime = Utils.findRequiredViewAsType(source, R.id.ll_arrive_time, "field 'llArriveTime'", LinearLayout.class);
    target.tvShopTuiTime = Utils.findRequiredViewAsType(source, R.id.tv_shop_tui_time, "field 'tvShopTuiTime'", TextView.class);
    target.tvShopReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_shop_receive_time, "field 'tvShopReceiveTime'", TextView.class);
    // Like ll_left, tv_pay is both a field and a click target, so it is looked up once and cast.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, which separates the back tap from the tv_pay tap by
        // the view's id.
        target.onViewClicked(p0);
      }
    });
    // Each lookup is independent of the others, so their order only matters for which missing id
    // gets reported first.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReFundProgressActivity target = this.target;
    // The target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled before the listeners are removed, which is why the two click views are
    // held separately.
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
    target.tvShopRefundReason = null;
    target.tvShopOrderNum = null;
    target.tvShopPaytype = null;
    target.tvShopRequestTime = null;
    target.llArriveTime = null;
    target.tvShopTuiTime = null;
    target.tvShopReceiveTime = null;
    target.tvPay = null;
    target.llBottom = null;

    // Removing both listeners drops the last references these views hold to the activity through
    // the anonymous classes.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
