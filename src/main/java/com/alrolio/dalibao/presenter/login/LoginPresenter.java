/*
 * Drives the login screen through two independent requests on ILoginApi. getData logs in with a
 * mobile number and password, and getpublicinfo fetches settings with method "common.getsetting".
 * Both show loading, build a form map and run the call on an io thread. Back on the main thread,
 * they toast the server message, hand the bean to the view and hide loading. A thrown error, such
 * as a failed connection or a body that cannot be parsed, instead hides loading and calls
 * onShowNetError.
 */
package com.alrolio.dalibao.presenter.login;

import com.alrolio.dalibao.api.ILoginApi;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.UserInfoBean;
import com.alrolio.dalibao.bean.shop.PublicBean;
import com.alrolio.dalibao.contact.login.ILoginContact;
import com.alrolio.dalibao.utils.RetrofitFactory;
import com.alrolio.dalibao.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter implements ILoginContact.Presenter {
    private ILoginContact.View mView;

    public LoginPresenter(ILoginContact.View view) {
        mView = view;
    }


    @Override
    public void doShowNetError() {

    }

    @Override
    public void getData(String... data) {
        // Expects the mobile number at index 0 and the password at index 1. Extra arguments are
        // ignored, and fewer than two throw before loading is shown.
        String userName = data[0];
        String password = data[1];
        mView.onShowLoading();
        Map<String, String> map = new HashMap<>();
        map.put("method", "user.login");
        map.put("mobile", userName);
        map.put("password", password);
        RetrofitFactory.getRetrofit().create(ILoginApi.class)
                .login(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<UserInfoBean>>() {
                    @Override
                    public void accept(BaseBean<UserInfoBean> bean) throws Exception {
                        ToastUtil.showShortToast(bean.getMsg());
                        // The bean is passed on without checking its code, so the view decides
                        // whether the login succeeded. Loading is hidden only after the view has
                        // handled the result.
                        mView.LoginResult(bean);
                        mView.onHideLoading();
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
    public void getpublicinfo() {
        // No token is sent with this request, unlike the password change, notice and order calls
        // that read one from SPUtil.
        mView.onShowLoading();
        Map<String, String> map = new HashMap<>();
        map.put("method", "common.getsetting");
        RetrofitFactory.getRetrofit().create(ILoginApi.class)
                .publicinfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<PublicBean>>() {
                    @Override
                    public void accept(BaseBean<PublicBean> bean) throws Exception {
                        ToastUtil.showShortToast(bean.getMsg());
                        mView.getpublic(bean);
                        mView.onHideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onHideLoading();
                        mView.onShowNetError();
                    }
                });
    }
}
