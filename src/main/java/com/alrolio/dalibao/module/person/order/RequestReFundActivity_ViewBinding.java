/*
 * Binds the refund request screen from the window's views. The back button, title, product name,
 * price, order number and reason input go into the activity's fields. ll_left and tv_submit each
 * get a debounced listener that passes the tapped view to onViewClicked(View). unbind nulls the
 * six fields and removes both listeners, and it throws if run twice.
 */
package com.alrolio.dalibao.module.person.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolio.dalibao.R;

/**
 * Binds the refund request's order texts and reason field, and sends the back and submit clicks to
 * onViewClicked(View).
 */
public class RequestReFundActivity_ViewBinding implements Unbinder {
  private RequestReFundActivity target;

  /**
   * Held so that unbind can remove the back listener after the field has been cleared.
   */
  private View llLeftView;

  /**
   * tv_submit has no field on the activity, so this reference exists only for unbind.
   */
  private View tvSubmitClickView;

  @UiThread
  public RequestReFundActivity_ViewBinding(RequestReFundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestReFundActivity_ViewBinding(final RequestReFundActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup feeds both the llLeft field and the click handler.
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
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.tvShopOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_num, "field 'tvShopOrderNum'", TextView.class);
    // et_reason must be an EditText, because the activity reads its text on submit.
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitClickView = view;
    // The debounced listener filters out taps that follow too quickly, so a fast double tap on
    // submit reaches onViewClicked only once.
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
    RequestReFundActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.titlename = null;
    target.tvShopName = null;
    target.tvShopPrice = null;
    target.tvShopOrderNum = null;
    target.etReason = null;

    // Both listeners refer to the activity through their anonymous classes, so they are removed
    // along with the fields.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
