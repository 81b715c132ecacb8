/*
 * Drives an address-editing screen. It sends form values as a "user.addship" request and loads
 * area lists through "common.arealist", reporting each outcome to the view it was built with. Both
 * requests follow one pattern: show loading, run the Retrofit call on an I/O thread, deliver the
 * result on the Android main thread, hide loading, then branch on the response code. Code 200 goes
 * to a success callback on the view, and other codes or a thrown error show the network-error
 * state. A 14007 code is treated as an expired token only by getData.
 */
package com.alrolio.dalibao.presenter.address;

import android.util.Log;

import com.alrolio.dalibao.api.IAddressApi;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.address.CityInfoBean;
import com.alrolio.dalibao.contact.address.IAddressContact;
import com.alrolio.dalibao.utils.RetrofitFactory;
import com.alrolio.dalibao.utils.SPUtil;
import com.alrolio.dalibao.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AddAddressPresenter implements IAddressContact.Presenter {

    /**
     * The view given at construction receives every callback in this presenter, so it must be
     * non-null before any request starts.
     */
    private IAddressContact.View mView;

    public AddAddressPresenter(IAddressContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void getData(String... params) {

        mView.onShowLoading();
        // Expects at least six params in this fixed order: name, mobile, area id, address, default
        // flag, ship id. Fewer params throw ArrayIndexOutOfBoundsException after onShowLoading has
        // already run, so the indicator stays visible.
        String name = params[0];
        String mobile = params[1];
        String areaId = params[2];
        String address = params[3];
        String isDef = params[4];
        String shipId = params[5];
        Map<String, String> map = new HashMap<>();
        map.put("method", "user.addship");
        // The token is read from SPUtil when the request is built, whereas getCity takes it as an
        // argument.
        map.put("token", SPUtil.gettoken());
        map.put("name", name);
        map.put("mobile", mobile);
        map.put("area_id", areaId);
        map.put("address", address);
        map.put("is_def", isDef);
        map.put("ship_id", shipId);
        RetrofitFactory.getRetrofit().create(IAddressApi.class)
                .addAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.onHideLoading();
                        // The server message is toasted before the code is checked, so the user
                        // sees it on success and on failure alike.
                        ToastUtil.showShortToastSafe(bean.getMsg());
                        if (200 == bean.getCode()) {
                            mView.requestSuccess(bean);
                        } else if (14007 == bean.getCode()) {
                            Log.i("TOKEN", bean.getCode() + "");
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
     * Builds its request only from the two arguments and leaves SPUtil untouched.
     */
    @Override
    public void getCity(String pid, String token) {
        mView.onShowLoading();
        Map<String, String> map = new HashMap<>();
        map.put("method", "common.arealist");
        map.put("pid", pid);
        map.put("token", token);
        RetrofitFactory.getRetrofit().create(IAddressApi.class)
                .getCity(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<CityInfoBean>>() {
                    @Override
                    public void accept(BaseBean<CityInfoBean> bean) throws Exception {
                        mView.onHideLoading();
                        if (200 == bean.getCode()) {
                            mView.getCitySuccess(bean);
                        } else if (14007 == bean.getCode()) {
                            // Here a 14007 code is only logged. Unlike getData, tokenExpired is
                            // not called, so the view just has its loading hidden and gets no
                            // further callback.
                            Log.i("SSS", "getCity  :  " + bean.getCode());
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
    public void doShowNetError() {

    }
}
