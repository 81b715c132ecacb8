/*
 * Turns order actions into form-style server requests and sends each reply to a callback on the
 * held view. The actions are listing orders by type, fetching payment info, exchanging, cancelling
 * and confirming receipt. Each request fills a HashMap of string fields whose "method" entry names
 * the server operation and whose "token" comes from SPUtil. Retrofit runs the call on an io thread
 * and delivers the result on the Android main thread, where the reply code is checked: 200 goes to
 * the matching success callback, 14007 to tokenExpired, and any other code or a thrown error to
 * onShowNetError. The loading indicator is hidden on every outcome, and doShowNetError and getData
 * are empty.
 */
package com.alrolio.dalibao.presenter.Order;

import android.util.Log;

import com.google.gson.Gson;
import com.alrolio.dalibao.api.IShopApi;
import com.alrolio.dalibao.api.IorderApi;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.order.Allorderbean;
import com.alrolio.dalibao.bean.shop.PayInfoBean;
import com.alrolio.dalibao.contact.order.AllOrderContact;
import com.alrolio.dalibao.utils.RetrofitFactory;
import com.alrolio.dalibao.utils.SPUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * 全部订单
 */

public class AllOrderlistpresent implements AllOrderContact.Presenter {
    /**
     * Set once in the constructor and shared by every request and every asynchronous callback
     * below, so all progress, success and failure signals go to this one view.
     */
    private final AllOrderContact.View mView;

    public AllOrderlistpresent(AllOrderContact.View mView) {
        this.mView = mView;
    }

    /**
     * Requests payment info for an order. The id and pay type go out as decimal strings, so order
     * 42 with type 1 gives order_id "42" and pay_id "1", and trade_type is always "APP"; a 200
     * reply is handed whole to getpayinfo.
     */
    @Override
    public void getZhifubaoInfo(int order_id, int type) {
        mView.onShowLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("method", "order.pay");
        map.put("token", SPUtil.gettoken());
        map.put("order_id", order_id + "");
        map.put("pay_id", type + "");
        map.put("params[trade_type]", "APP");
        // Only the last observeOn decides where the consumers run, so the first one is superseded
        // and both consumers, with every view callback they make, run on the Android main thread.
        RetrofitFactory.getRetrofit()
                .create(IShopApi.class)
                .getpayforinfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<PayInfoBean>>() {
                    @Override
                    public void accept(BaseBean<PayInfoBean> bean) throws Exception {
                        // The whole reply is serialized to JSON by Gson and logged before any
                        // branching, so the dump appears whatever the code is.
                        Log.e("Test", "" + new Gson().toJson(bean));
                        mView.onHideLoading();
                        // Only code 200 counts as success and 14007 is treated as an expired
                        // token; every other code is shown as a network error, so a reply with
                        // code 500 reaches onShowNetError.
                        if (200 == bean.getCode()) {
                            Log.e("Test", "AAAAAA");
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
                        // A failed call or an unreadable reply ends like an unknown code: the
                        // indicator is hidden first, then onShowNetError is called.
                        mView.onHideLoading();
                        mView.onShowNetError();
                    }
                });
    }

    /**
     * Sends the same request fields as getZhifubaoInfo, order.pay included, but goes through
     * exchangePay and reports to exchangeResult.
     */
    @Override
    public void exchange(int order_id, int type) {
        mView.onShowLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("method", "order.pay");
        map.put("token", SPUtil.gettoken());
        map.put("order_id", order_id + "");
        map.put("pay_id", type + "");
        map.put("params[trade_type]", "APP");
        // exchangePay replies with a raw BaseBean that has no typed payload, unlike getpayforinfo
        // above, so the consumer below is declared on the raw type.
        RetrofitFactory.getRetrofit()
                .create(IShopApi.class)
                .exchangePay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        Log.e("Test", "" + new Gson().toJson(bean));
                        mView.onHideLoading();
                        if (200 == bean.getCode()) {
                            Log.e("Test", "AAAAAA");
                            // On success the raw bean goes to exchangeResult; the 14007 and
                            // fallback branches match getZhifubaoInfo.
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
                        // Only this error path logs the throwable, at info level under tag "SSS",
                        // before hiding the indicator and reporting the error.
                        Log.i("SSS", "throwable   :  " + throwable);
                        mView.onHideLoading();
                        mView.onShowNetError();
                    }
                });
    }

    /**
     * Loads the order list filtered by type, sent as its decimal string, so type 2 becomes "2". It
     * never calls onShowLoading itself, but every outcome still calls onHideLoading, so an
     * indicator that is already showing is dismissed when the list arrives or fails.
     */
    @Override
    public void getallorder(int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("method", "order.orderlist");
        map.put("token", SPUtil.gettoken());
        map.put("type", "" + type);
        RetrofitFactory.getRetrofit()
                .create(IorderApi.class)
                .getorderlist(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<Allorderbean>>() {
                    @Override
                    public void accept(BaseBean<Allorderbean> bean) throws Exception {
                        mView.onHideLoading();
                        if (200 == bean.getCode()) {
                            // The 200 reply goes to getallorderlist still wrapped in its BaseBean;
                            // nothing is unpacked here.
                            mView.getallorderlist(bean);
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

    @Override
    public void delorder(int order_id) {
        mView.onShowLoading();
        HashMap<String, String> map = new HashMap<>();
        // The operation name is sent exactly as written, so changing its spelling changes which
        // operation the server receives.
        map.put("method", "order.canceloreder");
        map.put("token", SPUtil.gettoken());
        map.put("order_id", "" + order_id);
        RetrofitFactory.getRetrofit()
                .create(IorderApi.class)
                .delectorder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<List<String>>>() {
                    @Override
                    public void accept(BaseBean<List<String>> bean) throws Exception {
                        mView.onHideLoading();
                        if (200 == bean.getCode()) {
                            // A successful cancel reply carries a list of strings and is passed
                            // whole to deleteorder.
                            mView.deleteorder(bean);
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
     * Confirms receipt of goods.
     */
    @Override
    public void confirmGoods(int order_id) {
        mView.onShowLoading();
        HashMap<String, String> map = new HashMap<>();
        // The order id goes out as its decimal string under the "order.receiving" operation, and a
        // 200 reply carrying a string payload goes to confirmGoodsResult.
        map.put("method", "order.receiving");
        map.put("token", SPUtil.gettoken());
        map.put("order_id", "" + order_id);
        RetrofitFactory.getRetrofit()
                .create(IorderApi.class)
                .confirmGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<String>>() {
                    @Override
                    public void accept(BaseBean<String> bean) throws Exception {
                        mView.onHideLoading();
                        if (200 == bean.getCode()) {
                            mView.confirmGoodsResult(bean);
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
     * Empty: each request in this class reports network errors to the view itself and never routes
     * them through here.
     */
    @Override
    public void doShowNetError() {

    }

    /**
     * Empty: requests start only from the named methods above, so calling getData sends nothing.
     */
    @Override
    public void getData(String... param) {

    }
}
