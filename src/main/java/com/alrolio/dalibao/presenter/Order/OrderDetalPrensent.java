/*
 * Fetches the details for one item and passes the reply to the view. getOrderDetal sends the
 * "good.goodinfo" operation with the given id and no token. It neither shows nor hides a loading
 * indicator. Code 200 goes to getOrderDetallist, 14007 to tokenExpired, and any other code or a
 * thrown error to onShowNetError; the two contract methods are empty.
 */
package com.alrolio.dalibao.presenter.Order;

import com.alrolio.dalibao.api.IorderApi;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.order.OrderDetalbean;
import com.alrolio.dalibao.contact.order.OrderDetalContact;
import com.alrolio.dalibao.utils.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OrderDetalPrensent implements OrderDetalContact.Presenter {
    private final OrderDetalContact.View mView;

    public OrderDetalPrensent(OrderDetalContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void doShowNetError() {

    }

    @Override
    public void getData(String... param) {

    }

    /**
     * The int argument is sent as the good_id field, so 42 becomes "42". No token is attached, yet
     * a 14007 reply is still routed to tokenExpired.
     */
    @Override
    public void getOrderDetal(int orderid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("method", "good.goodinfo");
        map.put("good_id", "" + orderid);
        RetrofitFactory.getRetrofit()
                .create(IorderApi.class)
                .getorderDetel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<OrderDetalbean>>() {
                    @Override
                    public void accept(BaseBean<OrderDetalbean> bean) throws Exception {
                        if (200 == bean.getCode()) {
                            mView.getOrderDetallist(bean);
                        } else if (14007 == bean.getCode()) {
                            mView.tokenExpired();
                        } else {
                            mView.onShowNetError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed call or unreadable reply only reports a network error, because
                        // no indicator was shown for this request.
                        mView.onShowNetError();
                    }
                });
    }
}
