/*
 * Drives a VIP points screen with three requests whose replies are handled on the main thread.
 * getData lists exchangeable items with point.pointlist, exchangeShop redeems one item with
 * point.changepoint and its id, and getPoint reads the user profile with user.userinfo; each sends
 * the stored token. getData and getPoint pass a 200 bean to the view and call tokenExpired on
 * 14007, while exchangeShop only reports the server's message. The calls are independent, and
 * nothing in exchangeShop reloads the list or the points.
 */
package com.alrolio.dalibao.presenter.vip;

import android.util.Log;

import com.alrolio.dalibao.api.IShopApi;
import com.alrolio.dalibao.api.IUserApi;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.UserInfoBean;
import com.alrolio.dalibao.bean.VipExchangeBean;
import com.alrolio.dalibao.contact.vip.IVipContact;
import com.alrolio.dalibao.utils.RetrofitFactory;
import com.alrolio.dalibao.utils.SPUtil;
import com.alrolio.dalibao.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipPresenter implements IVipContact.Presenter {
    /**
     * Assigned only in the constructor; all three requests report to it.
     */
    private IVipContact.View mView;

    public VipPresenter(IVipContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void doShowNetError() {

    }

    @Override
    public void getData(String... params) {
        mView.onShowLoading();

        Map<String,String> map = new HashMap<>();
        map.put("method","point.pointlist");
        map.put("token", SPUtil.gettoken());

        // Runs on an io thread; the last observeOn moves both consumers to the main thread before
        // they touch the view.
        RetrofitFactory.getRetrofit().create(IShopApi.class)
                .exchangeList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<VipExchangeBean>>() {
                    @Override
                    public void accept(BaseBean<VipExchangeBean> bean) throws Exception {
                        mView.onHideLoading();

                        if (200==bean.getCode()){
                            mView.getDataResult(bean);

                        }else if (14007 == bean.getCode()) {
                            mView.tokenExpired();

                        } else {
                            // Unlike the fallbacks elsewhere, a code other than 200 or 14007 here
                            // shows the server's message through showMsg instead of the network
                            // error, so the message text reaches the user.
                            mView.showMsg(bean.getMsg());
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

    @Override
    public void exchangeShop(String pointId) {

        mView.onShowLoading();

        Map<String, String> map = new HashMap<>();
        map.put("method", "point.changepoint");
        map.put("token", SPUtil.gettoken());
        // Sent as point_id, it identifies the item to redeem.
        map.put("point_id", pointId);

        RetrofitFactory.getRetrofit().create(IShopApi.class)
                .exchangeShop(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<List<String>>>() {
                    @Override
                    public void accept(BaseBean<List<String>> bean) throws Exception {
                        mView.onHideLoading();

                        // The toast is shown for every reply code, 14007 included, and the view
                        // gets no result callback, so success and refusal both appear only as the
                        // message text.
                        ToastUtil.showShortToastSafe(bean.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Logs the failure under the tag Scaaa before the loading state is cleared
                        // and the network error is shown.
                        Log.i("Scaaa", e.toString());
                        mView.onHideLoading();
                        mView.onShowNetError();
                    }
                });

    }

    @Override
    public void getPoint() {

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
                        // Loading is hidden on every reply, whatever its code.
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
                        // A thrown error shows the network error and is logged under the tag eeee.
                        mView.onShowNetError();
                        Log.i("eeee", e.toString());
                    }
                });

    }
}
