/*
 * Presents the user profile screen through three requests to the same Retrofit user service.
 * getUserInfo reads the profile with method user.userinfo, changeUserInfo posts one changed field
 * with user.userupdate, and UpImg uploads an image file as multipart parts with common.apiupload.
 * Each shows the loading state first and hides it in both the success and the error consumer, and
 * each reply is a BaseBean checked on the main thread. A code of 200 passes the bean to the
 * matching view callback, 14007 calls tokenExpired, and any other code or a thrown error shows the
 * network error.
 */
package com.alrolio.dalibao.presenter.user;

import android.util.Log;

import com.alrolio.dalibao.api.IUserApi;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.UpImgBean;
import com.alrolio.dalibao.bean.UserInfoBean;
import com.alrolio.dalibao.contact.user.IUserContact;
import com.alrolio.dalibao.utils.RetrofitFactory;
import com.alrolio.dalibao.utils.SPUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserPresenter implements IUserContact.Presenter {

    /**
     * Set once in the constructor and never replaced, so all callbacks report to that view.
     */
    private IUserContact.View mView;

    public UserPresenter(IUserContact.View view) {
        mView = view;
    }

    @Override
    public void getData(String... params) {

    }

    @Override
    public void doShowNetError() {

    }

    @Override
    public void getUserInfo() {

        mView.onShowLoading();

        Map<String, String> map = new HashMap<>();
        map.put("method", "user.userinfo");
        // The token is read from SPUtil at call time, so a token saved after this presenter was
        // built is still used.
        map.put("token", SPUtil.gettoken());

        RetrofitFactory.getRetrofit().create(IUserApi.class)
                .getUserInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<UserInfoBean>>() {
                    @Override
                    public void accept(BaseBean<UserInfoBean> bean) throws Exception {
                        // Loading is hidden before the code is checked, so it clears on every
                        // reply, 14007 included.
                        mView.onHideLoading();

                        if (200 == bean.getCode()) {
                            mView.getUserInfo(bean);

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
                        Log.i("eeee", e.toString());
                    }
                });
    }

    @Override
    public void changeUserInfo(String key, String value) {
        mView.onShowLoading();

        Map<String, String> map = new HashMap<>();
        map.put("method", "user.userupdate");
        map.put("token", SPUtil.gettoken());
        // The caller's pair is put after method and token, so a key named method or token would
        // replace those values; key nickname with value abc sends method, token and nickname.
        map.put(key, value);

        RetrofitFactory.getRetrofit().create(IUserApi.class)
                .changeUserInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<UserInfoBean>>() {
                    @Override
                    public void accept(BaseBean<UserInfoBean> bean) throws Exception {
                        mView.onHideLoading();

                        if (200 == bean.getCode()) {
                            // The whole reply bean is handed over; the key and value that were
                            // sent are not passed back.
                            mView.changeUserInfo(bean);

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

    @Override
    public void UpImg(File file) {
        mView.onShowLoading();
        // Holds RequestBody values for the multipart parts: the image under a built key and the
        // method as text.
        Map map = new HashMap();

        RequestBody file_body = RequestBody.create(MediaType.parse("image/*"), file);
        // The key itself contains file, quote marks and a filename made from
        // System.currentTimeMillis() plus .jpg; a reading of 12345 gives 12345.jpg, so uploads
        // made in different milliseconds get different names.
        map.put("file\";filename=\"" + System.currentTimeMillis() + ".jpg", file_body);

        // The method name is sent as its own text part because a multipart body has no plain form
        // fields.
        // Unlike the other requests, this upload adds no token, yet it still treats 14007 as an
        // expired token below.
        map.put("method", RequestBody.create(MediaType.parse("text/plain"), "common.apiupload"));

        RetrofitFactory.getRetrofit().create(IUserApi.class)
                .upImg(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<UpImgBean>>() {
                    @Override
                    public void accept(BaseBean<UpImgBean> bean) throws Exception {
                        mView.onHideLoading();
                        if (200 == bean.getCode()) {
                            mView.upImgResult(bean);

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
