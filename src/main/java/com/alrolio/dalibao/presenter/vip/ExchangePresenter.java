/*
 * Loads the user's exchange records. getData shows loading, then posts method point.changeitm with
 * the stored token through the shop service and receives a BaseBean wrapping a list of
 * ExchangeRecoredBean. The reply is handled on the main thread: code 200 hands the bean to
 * getSuccess, 14007 calls tokenExpired, and any other code or a thrown error shows the network
 * error.
 */
package com.alrolio.dalibao.presenter.vip;

import com.alrolio.dalibao.api.IShopApi;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.ExchangeRecoredBean;
import com.alrolio.dalibao.contact.vip.IExchangeContact;
import com.alrolio.dalibao.utils.RetrofitFactory;
import com.alrolio.dalibao.utils.SPUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangePresenter implements IExchangeContact.Presenter {
    /**
     * The view given at construction; every callback goes to it.
     */
    private IExchangeContact.View mView;

    public ExchangePresenter(IExchangeContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void doShowNetError() {

    }

    @Override
    public void getData(String... params) {

        mView.onShowLoading();

        Map<String,String> map = new HashMap<>();
        map.put("method","point.changeitm");
        map.put("token", SPUtil.gettoken());

        RetrofitFactory.getRetrofit().create(IShopApi.class)
                .exchangeRecored(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<List<ExchangeRecoredBean>>>() {
                    @Override
                    public void accept(BaseBean<List<ExchangeRecoredBean>> bean) throws Exception {
                        // Loading is hidden first in both consumers, so it ends whatever the
                        // outcome; a 200 reply with an empty list still reaches getSuccess.
                        mView.onHideLoading();
                        if (200 == bean.getCode()) {
                            mView.getSuccess(bean);

                        } else if (14007 == bean.getCode()) {
                            mView.tokenExpired();

                        } else {
                            mView.onShowNetError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onHideLoading();

                        mView.onShowNetError();
                    }
                });
    }
}
