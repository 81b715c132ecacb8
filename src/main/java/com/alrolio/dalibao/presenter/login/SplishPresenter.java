/*
 * Fetches settings with method "common.getsetting" and hands them to a view that is shown no
 * loading indicator. getData ignores its arguments and sends no token. On the main thread it
 * passes the bean to getPublic without toasting it or checking its code.
 */
package com.alrolio.dalibao.presenter.login;

import com.alrolio.dalibao.api.ILoginApi;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.shop.PublicBean;
import com.alrolio.dalibao.contact.login.ISplishContact;
import com.alrolio.dalibao.utils.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SplishPresenter implements ISplishContact.Presenter {
    private ISplishContact.View mView;

    public SplishPresenter(ISplishContact.View view) {
        mView = view;
    }

    @Override
    public void doShowNetError() {

    }

    @Override
    public void getData(String... data) {
        Map<String, String> map = new HashMap<>();
        map.put("method", "common.getsetting");
        RetrofitFactory.getRetrofit()
                .create(ILoginApi.class)
                .publicinfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<PublicBean>>() {
                    @Override
                    public void accept(BaseBean<PublicBean> bean) throws Exception {
                        mView.getPublic(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors do not go to onShowNetError here. The view receives the
                        // throwable's string form, which holds the exception class and message,
                        // and decides what to show.
                        mView.showMsg(throwable.toString());
                    }
                });
    }
}
