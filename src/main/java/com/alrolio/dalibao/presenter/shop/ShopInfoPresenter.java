/*
 * Fetches one good's details with method "good.goodinfo" for the id passed as data[0], sending no
 * token. On the main thread it hides loading and checks the code. Code 200 delivers the
 * ShopInfoBean reply, and 14007 calls tokenExpired. Any other code passes the server message to
 * showMsg rather than treating it as a network error. Thrown errors hide loading, call
 * onShowNetError and log the throwable.
 */
package com.alrolio.dalibao.presenter.shop;

import android.annotation.SuppressLint;
import android.util.Log;

import com.alrolio.dalibao.api.IShopApi;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.shop.ShopInfoBean;
import com.alrolio.dalibao.contact.shop.IShopInfoContact;
import com.alrolio.dalibao.utils.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ShopInfoPresenter implements IShopInfoContact.Presenter {
    private IShopInfoContact.View mView;

    public ShopInfoPresenter(IShopInfoContact.View view) {
        this.mView = view;
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept. The
     * request then runs until it succeeds or fails on its own.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getData(String... data) {
        mView.onShowLoading();
        Map<String, String> map = new HashMap<>();
        map.put("method", "good.goodinfo");
        // Only data[0] is read, as the good id. Extra arguments are ignored, and an empty array
        // throws ArrayIndexOutOfBoundsException.
        map.put("good_id", data[0]);

        RetrofitFactory.getRetrofit()
                .create(IShopApi.class)
                .shopInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<ShopInfoBean>>() {
                    @Override
                    public void accept(BaseBean<ShopInfoBean> bean) throws Exception {
                        mView.onHideLoading();
                        int code = bean.getCode();
                        if (200 == code) {
                            mView.getShopInfo(bean);
                        } else if (14007 == code) {
                            mView.tokenExpired();
                        } else {
                            mView.showMsg(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onHideLoading();
                        mView.onShowNetError();
                        Log.i("ssss", throwable.toString());
                    }
                });
    }

    @Override
    public void doShowNetError() {

    }
}
