/*
 * Loads an address for the detail screen with method "user.getdef" and the stored token, while
 * getData does nothing. The reply is read as a raw BaseBean, so the view receives it without a
 * typed payload. On the main thread, loading is hidden and the server message is toasted before
 * the code check. Code 200 goes to getFirstAddressResult, and 14007 is logged and sent to
 * tokenExpired. Other codes and thrown errors call onShowNetError.
 */
package com.alrolio.dalibao.presenter.shop;

import android.util.Log;

import com.alrolio.dalibao.api.IShopApi;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.contact.shop.ShopDetalContact;
import com.alrolio.dalibao.utils.RetrofitFactory;
import com.alrolio.dalibao.utils.SPUtil;
import com.alrolio.dalibao.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ShopDetalPresent implements ShopDetalContact.Presenter {
    private final ShopDetalContact.View mView;

    public ShopDetalPresent(ShopDetalContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void getData(String... data) {

    }

    @Override
    public void doShowNetError() {

    }

    @Override
    public void getFirstAddress() {
        mView.onShowLoading();
        Map<String, String> map = new HashMap<>();
        map.put("method", "user.getdef");
        map.put("token", SPUtil.gettoken());
        RetrofitFactory.getRetrofit().create(IShopApi.class)
                .getFirstAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.onHideLoading();
                        // The toast comes before the branch, so the message shows on success as
                        // well as on failure codes. AddOrderPresenter.getFirstAddress, by
                        // contrast, shows no toast.
                        ToastUtil.showShortToastSafe(bean.getMsg());
                        if (200 == bean.getCode()) {
                            mView.getFirstAddressResult(bean);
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
}
