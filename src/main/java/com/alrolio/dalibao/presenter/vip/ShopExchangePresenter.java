/*
 * Backs a shop-exchange screen with two independent requests. getData fetches the goods list
 * through the shop service, passing method good.goodlist and a fixed second argument, and hands
 * the reply to loadShop on the main thread. getPoint fetches the user's profile with user.userinfo
 * and the stored token; it passes a 200 reply to the view's getPoint, calls tokenExpired on 14007
 * and shows the network error otherwise.
 */
package com.alrolio.dalibao.presenter.vip;

import android.util.Log;

import com.alrolio.dalibao.api.IShopApi;
import com.alrolio.dalibao.api.IUserApi;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.ShopListBean;
import com.alrolio.dalibao.bean.UserInfoBean;
import com.alrolio.dalibao.contact.vip.IShopExchangeContact;
import com.alrolio.dalibao.utils.RetrofitFactory;
import com.alrolio.dalibao.utils.SPUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ShopExchangePresenter implements IShopExchangeContact.Presenter {
    private IShopExchangeContact.View mView;

    public ShopExchangePresenter(IShopExchangeContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void doShowNetError() {

    }

    @Override
    public void getData(String... params) {
        mView.onShowLoading();

        // The method name and the value 2 go to shopList as separate arguments rather than in a
        // map, and no token is sent.
        RetrofitFactory.getRetrofit().create(IShopApi.class)
                .shopList("good.goodlist", "2")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<ShopListBean>>() {
                    @Override
                    public void accept(BaseBean<ShopListBean> bean) throws Exception {
                        mView.onHideLoading();

                        // The code is not checked here: every reply the stream delivers goes to
                        // loadShop, and only a thrown error shows the network error.
                        mView.loadShop(bean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onHideLoading();

                        mView.onShowNetError();
                    }
                });

    }

    @Override
    public void getPoint() {


        // Builds the same user.userinfo request as UserPresenter.getUserInfo, with the same token
        // handling.
        Map<String, String> map = new HashMap<>();
        map.put("method", "user.userinfo");
        map.put("token", SPUtil.gettoken());

        RetrofitFactory.getRetrofit().create(IUserApi.class)
                .getUserInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<UserInfoBean>>() {
                    @Override
                    public void accept(BaseBean<UserInfoBean> bean) throws Exception {
                        mView.onHideLoading();

                        if (200 == bean.getCode()) {
                            mView.getPoint(bean);
                        } else if (14007 == bean.getCode()) {
                            mView.tokenExpired();
                        } else {
                            mView.onShowNetError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A thrown error goes straight to onShowNetError and is logged under the
                        // tag eeee.
                        mView.onShowNetError();
                        Log.i("eeee", e.toString());
                    }
                });

    }
}
