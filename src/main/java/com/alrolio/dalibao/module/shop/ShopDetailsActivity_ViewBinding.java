/*
 * Connects a shop details screen to its layout: the constructor looks up eight views under the
 * given root, stores them in the activity's fields, and sends taps on two of them to the
 * activity's onViewClicked(View). unbind undoes all of this. Every lookup is required, so the
 * binding must be made after the content view exists. Unbinding may happen only once.
 */
package com.alrolio.dalibao.module.shop;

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
 * Binds ShopDetailsActivity's views and sends taps on ll_left and tv_buy to onViewClicked(View).
 */
public class ShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which is how a second unbind is detected.
   */
  private ShopDetailsActivity target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View llLeftView;

  private View tvBuyClickView;

  @UiThread
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if ll_left is absent; the description names both the field and the method, for the
    // error message.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // A DebouncingOnClickListener drops further taps until its reset, posted to the main looper,
    // has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
    target.ivShopImg = Utils.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'ivShopImg'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    // tv_buy is only clicked, never stored in the activity, so it needs no field and no cast.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    tvBuyClickView = view;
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
    ShopDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.titlename = null;
    target.ivShopImg = null;
    target.tvShopName = null;
    target.tvPrice = null;
    target.tvSell = null;
    target.tvDetail = null;
    target.recycleview = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    tvBuyClickView.setOnClickListener(null);
    tvBuyClickView = null;
  }
}
