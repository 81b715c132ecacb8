/*
 * Binds PersonLayout to a root view the caller supplies. It finds five display-only views (avatar,
 * name, phone, balance, VIP) and twelve rows and buttons that are both fields and click targets,
 * plus ll_contract, which is a click target only. Every tap goes to the same onViewClicked(View),
 * so PersonLayout tells taps apart by view id. The thirteen click views are kept here so that
 * unbind can take off their listeners after it nulls the seventeen fields. A second unbind throws.
 */
package com.alrolio.dalibao.module.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolio.dalibao.R;
import com.alrolio.dalibao.view.RadiusImageView;

/**
 * Butter Knife binding for PersonLayout: fills the profile fields and routes the taps on its rows to
 * onViewClicked.
 */
public class PersonLayout_ViewBinding implements Unbinder {
  /**
   * The layout being bound. unbind sets it to null and uses that to detect a repeated call.
   */
  private PersonLayout target;

  /**
   * Click views are held separately from the target's fields because unbind nulls those fields
   * first and still needs the views to take off the listeners.
   */
  private View llUserinfoView;

  private View llOrderNopayView;

  private View llOrderNosendView;

  private View llOrderNoreceivedView;

  private View llOrderTalkView;

  private View llSettingView;

  private View llBankCardView;

  private View tvMoneyOutView;

  private View llInvateView;

  private View llAddressView;

  private View llCallView;

  private View ivSettingView;

  /**
   * ll_contract has no field in PersonLayout, so this is the only reference to it.
   */
  private View llContractView;

  /**
   * There is no one-argument constructor here. The caller supplies the root, and every id is
   * looked up under that view only.
   */
  @UiThread
  public PersonLayout_ViewBinding(final PersonLayout target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming 'riv' if the id is missing or its view is not a
    // RadiusImageView, so a broken layout fails here rather than on first use.
    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RadiusImageView.class);
    // One lookup feeds both the field and the listener. castView then checks the type and throws
    // if ll_userinfo is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_userinfo, "field 'llUserinfo' and method 'onViewClicked'");
    target.llUserinfo = Utils.castView(view, R.id.ll_userinfo, "field 'llUserinfo'", LinearLayout.class);
    llUserinfoView = view;
    // The debouncing listener ignores further taps on any bound view until the main thread runs
    // the task it posts after a tap, so a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_nopay, "field 'llOrderNopay' and method 'onViewClicked'");
    target.llOrderNopay = Utils.castView(view, R.id.ll_order_nopay, "field 'llOrderNopay'", LinearLayout.class);
    llOrderNopayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_nosend, "field 'llOrderNosend' and method 'onViewClicked'");
    target.llOrderNosend = Utils.castView(view, R.id.ll_order_nosend, "field 'llOrderNosend'", LinearLayout.class);
    llOrderNosendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_noreceived, "field 'llOrderNoreceived' and method 'onViewClicked'");
    target.llOrderNoreceived = Utils.castView(view, R.id.ll_order_noreceived, "field 'llOrderNoreceived'", LinearLayout.class);
    llOrderNoreceivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_talk, "field 'llOrderTalk' and method 'onViewClicked'");
    target.llOrderTalk = Utils.castView(view, R.id.ll_order_talk, "field 'llOrderTalk'", LinearLayout.class);
    llOrderTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener, so unbind has nothing to take off for them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bankcard, "field 'llBankCard' and method 'onViewClicked'");
    target.llBankCard = Utils.castView(view, R.id.ll_bankcard, "field 'llBankCard'", LinearLayout.class);
    llBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccountGold = Utils.findRequiredViewAsType(source, R.id.tv_account_gold, "field 'tvAccountGold'", TextView.class);
    // tv_money_out is cast to TextView, not LinearLayout; the cast must match the field's type in
    // PersonLayout.
    view = Utils.findRequiredView(source, R.id.tv_money_out, "field 'tvMoneyOut' and method 'onViewClicked'");
    target.tvMoneyOut = Utils.castView(view, R.id.tv_money_out, "field 'tvMoneyOut'", TextView.class);
    tvMoneyOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invate, "field 'llInvate' and method 'onViewClicked'");
    target.llInvate = Utils.castView(view, R.id.ll_invate, "field 'llInvate'", LinearLayout.class);
    llInvateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onViewClicked'");
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_setting is a second click target next to ll_setting. Both reach onViewClicked, so the
    // handler sees two different ids for them.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description copies the field name iv_vip exactly, so error messages match the field.
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    // Described only as a method target; no field is assigned for ll_contract.
    view = Utils.findRequiredView(source, R.id.ll_contract, "method 'onViewClicked'");
    llContractView = view;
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
    PersonLayout target = this.target;
    // Unbinding twice throws, so the owner must call this exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops PersonLayout's references to the views.
    target.riv = null;
    target.llUserinfo = null;
    target.llOrderNopay = null;
    target.llOrderNosend = null;
    target.llOrderNoreceived = null;
    target.llOrderTalk = null;
    target.llSetting = null;
    target.tvName = null;
    target.tvPhone = null;
    target.llBankCard = null;
    target.tvAccountGold = null;
    target.tvMoneyOut = null;
    target.llInvate = null;
    target.llAddress = null;
    target.llCall = null;
    target.ivSetting = null;
    target.iv_vip = null;

    // Taking off each listener breaks the path from the view back to PersonLayout through its
    // anonymous listener. The click view fields are then nulled, so this binding holds nothing
    // afterwards.
    llUserinfoView.setOnClickListener(null);
    llUserinfoView = null;
    llOrderNopayView.setOnClickListener(null);
    llOrderNopayView = null;
    llOrderNosendView.setOnClickListener(null);
    llOrderNosendView = null;
    llOrderNoreceivedView.setOnClickListener(null);
    llOrderNoreceivedView = null;
    llOrderTalkView.setOnClickListener(null);
    llOrderTalkView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    llBankCardView.setOnClickListener(null);
    llBankCardView = null;
    tvMoneyOutView.setOnClickListener(null);
    tvMoneyOutView = null;
    llInvateView.setOnClickListener(null);
    llInvateView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    llContractView.setOnClickListener(null);
    llContractView = null;
  }
}
