/*
 * Submits a refund request for an order and reports the outcome to the view. getData shows the
 * loading indicator and sends "order.addrefund" with the stored token. Code 200 goes to
 * CommitReturnMoney and 14007 to tokenExpired; any other code shows the server's own message, and
 * a thrown error shows a network error. The indicator is hidden in every case.
 */
package com.alrolio.dalibao.presenter.Order;

import com.alrolio.dalibao.api.IorderApi;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.contact.order.ReturnMoneyContact;
import com.alrolio.dalibao.utils.RetrofitFactory;
import com.alrolio.dalibao.utils.SPUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ReturnMoneyPresent implements ReturnMoneyContact.Presenter {
    private final ReturnMoneyContact.View mView;

    public ReturnMoneyPresent(ReturnMoneyContact.View mView) {
        this.mView = mView;
    }

    /**
     * param[0] must be the order id and param[1] the refund reason, both sent as given. Fewer than
     * two values throw ArrayIndexOutOfBoundsException after onShowLoading has run and before any
     * request is made.
     */
    @Override
    public void getData(String... param) {
        mView.onShowLoading();
        Map<String, String> map = new HashMap<>();
        map.put("method", "order.addrefund");
        map.put("token", SPUtil.gettoken());
        map.put("order_id", param[0]);
        map.put("reason", param[1]);
        RetrofitFactory.getRetrofit()
                .create(IorderApi.class)
                .commitreturnmoney(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.onHideLoading();
                        if (200 == bean.getCode()) {
                            mView.CommitReturnMoney(bean);
                        } else if (14007 == bean.getCode()) {
                            mView.tokenExpired();
                        } else {
                            // Unlike the other presenters here, a rejected request shows the
                            // message text from the reply rather than a generic network error.
                            mView.showMsg(bean.getMsg());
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
     * Empty: errors for the refund request are reported to the view directly from getData.
     */
    @Override
    public void doShowNetError() {

    }
}
