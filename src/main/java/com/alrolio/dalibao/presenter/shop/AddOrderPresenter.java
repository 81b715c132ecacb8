/*
 * Runs the order and payment flow against IShopApi. getFirstAddress loads an address with method
 * "user.getdef", and getData places an order for a good. Three pay methods request data for an
 * existing order with method "order.pay". Each call sends the stored token, shows loading and
 * executes on an io thread. On the main thread it hides loading and branches on the response code:
 * 200 goes to a success callback, 14007 to tokenExpired, anything else to onShowNetError. The
 * three pay methods send identical fields and differ only in the IShopApi call and the bean type
 * of the reply.
 */
package com.alrolio.dalibao.presenter.shop;

import android.util.Log;

import com.google.gson.Gson;
import com.alrolio.dalibao.api.IShopApi;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.shop.AddshopBean;
import com.alrolio.dalibao.bean.shop.GetfristaddressBean;
import com.alrolio.dalibao.bean.shop.PayInfoBean;
import com.alrolio.dalibao.bean.shop.WechatPayBean;
import com.alrolio.dalibao.contact.shop.AddOrderContact;
import com.alrolio.dalibao.utils.RetrofitFactory;
import com.alrolio.dalibao.utils.SPUtil;
import com.alrolio.dalibao.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AddOrderPresenter implements AddOrderContact.Presenter {
    private final AddOrderContact.View mView;

    public AddOrderPresenter(AddOrderContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void doShowNetError() {

    }

    @Override
    public void getData(String... data) {
        // Loading is shown first, so both consumers below hide it as their first step before
        // reporting to the view.
        mView.onShowLoading();
        // Arguments are good id, address id, quantity and mark, in that order, all as strings. The
        // address id is sent under the key "ship_id".
        String goodId = data[0];
        String addId = data[1];
        String num = data[2];
        String mark = data[3];
        Map<String, String> map = new HashMap<>();
        map.put("method", "order.addorder");
        map.put("token", SPUtil.gettoken());
        map.put("good_id", goodId);
        map.put("ship_id", addId);
        map.put("num", num);
        map.put("mark", mark);
        // subscribeOn runs the request on an io thread. The last observeOn makes both consumers
        // run on the Android main thread, where the view can be updated, and nothing is sent until
        // subscribe is reached.
        RetrofitFactory.getRetrofit().create(IShopApi.class)
                .adduserorder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<AddshopBean>>() {
                    @Override
                    public void accept(BaseBean<AddshopBean> bean) throws Exception {
                        mView.onHideLoading();
                        if (200 == bean.getCode()) {
                            mView.requestSuccess(bean);
                        } else if (14007 == bean.getCode()) {
                            Log.i("TOKEN", bean.getCode() + "");
                            mView.tokenExpired();
                        } else {
                            // Only this branch of order creation toasts the server message, so its
                            // text reaches the user before the error view is shown.
                            ToastUtil.showShortToastSafe(bean.getMsg());

                            mView.onShowNetError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onHideLoading();
                        mView.onShowNetError();
                    }
                });
    }

    @Override
    public void getFirstAddress() {
        mView.onShowLoading();
        Map<String, String> map = new HashMap<>();
        map.put("method", "user.getdef");
        map.put("token", SPUtil.gettoken());
        RetrofitFactory.getRetrofit().create(IShopApi.class)
                .getFirstAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<GetfristaddressBean>>() {
                    @Override
                    public void accept(BaseBean<GetfristaddressBean> bean) throws Exception {
                        mView.onHideLoading();
                        // Address lookup uses the same three-way code check but shows no toast for
                        // unrecognised codes.
                        if (200 == bean.getCode()) {
                            mView.getFirstAddressResult(bean);
                        } else if (14007 == bean.getCode()) {
                            mView.tokenExpired();
                        } else {
                            mView.onShowNetError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onHideLoading();
                        mView.onShowNetError();
                    }
                });
    }






    /**
     * orderId and payId are ints turned into strings by concatenation with "", so 42 becomes "42".
     * "params[trade_type]" is a literal key, brackets included, sent with the value "APP".
     */
    @Override
    public void getZhifubaoInfo(int orderId, int payId) {
        mView.onShowLoading();
        Map<String, String> map = new HashMap<>();
        // All three pay calls use this method name with the same fields. Only the IShopApi call
        // and the reply type differ between them.
        map.put("method", "order.pay");
        map.put("token", SPUtil.gettoken());
        map.put("order_id", orderId + "");
        map.put("pay_id", payId + "");
        map.put("params[trade_type]", "APP");
        RetrofitFactory.getRetrofit().create(IShopApi.class)
                .getpayforinfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<PayInfoBean>>() {
                    @Override
                    public void accept(BaseBean<PayInfoBean> bean) throws Exception {
                        // The whole response is serialised to JSON with Gson and logged before
                        // branching, so it shows in the log even for failure codes.
                        Log.e("Test", new Gson().toJson(bean));
                        mView.onHideLoading();
                        if (200 == bean.getCode()) {
                            Log.e("Test", "AAAAAA");
                            // Only code 200 reaches getpayinfo. The view gets the full bean and
                            // reads the PayInfoBean payload from it.
                            mView.getpayinfo(bean);
                        } else if (14007 == bean.getCode()) {
                            mView.tokenExpired();
                        } else {
                            mView.onShowNetError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Thrown errors, such as a failed connection or a body that cannot be
                        // parsed into PayInfoBean, are logged at info level before the view is
                        // told.
                        Log.i("SSS", "throwable   :  " + throwable);
                        mView.onHideLoading();
                        mView.onShowNetError();
                    }
                });
    }

    @Override
    public void getPayType() {

    }

    /**
     * Sends the same "order.pay" request as getZhifubaoInfo. The reply is read as a plain BaseBean
     * with no typed payload, and success goes to exchangeResult.
     */
    @Override
    public void exchange(int orderId, int payId) {
        mView.onShowLoading();
        Map<String, String> map = new HashMap<>();
        map.put("method", "order.pay");
        map.put("token", SPUtil.gettoken());
        map.put("order_id", orderId + "");
        map.put("pay_id", payId + "");
        map.put("params[trade_type]", "APP");
        RetrofitFactory.getRetrofit().create(IShopApi.class)
                .exchangePay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        Log.e("Test", new Gson().toJson(bean));
                        mView.onHideLoading();
                        if (200 == bean.getCode()) {
                            Log.e("Test", "AAAAAA");
                            mView.exchangeResult(bean);
                        } else if (14007 == bean.getCode()) {
                            mView.tokenExpired();
                        } else {
                            mView.onShowNetError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("SSS", "throwable   :  " + throwable);
                        mView.onHideLoading();
                        mView.onShowNetError();
                    }
                });
    }

    /**
     * Same request fields again. The reply is parsed as WechatPayBean and delivered to
     * wechatPayInfo on code 200.
     */
    @Override
    public void getWechatPayInfo(int orderId, int payId) {
        mView.onShowLoading();
        Map<String, String> map = new HashMap<>();
        map.put("method", "order.pay");
        map.put("token", SPUtil.gettoken());
        map.put("order_id", orderId + "");
        map.put("pay_id", payId + "");
        map.put("params[trade_type]", "APP");
        RetrofitFactory.getRetrofit().create(IShopApi.class)
                .getWechatPay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<WechatPayBean>>() {
                    @Override
                    public void accept(BaseBean<WechatPayBean> bean) throws Exception {
                        // As in the other pay calls, the Gson dump runs on the main thread before
                        // loading is hidden.
                        Log.e("Test", new Gson().toJson(bean));
                        mView.onHideLoading();
                        if (200 == bean.getCode()) {
                            Log.e("Test", "AAAAAA");
                            mView.wechatPayInfo(bean);
                        } else if (14007 == bean.getCode()) {
                            mView.tokenExpired();
                        } else {
                            mView.onShowNetError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("SSS", "throwable   :  " + throwable);
                        mView.onHideLoading();
                        mView.onShowNetError();
                    }
                });
    }
}
