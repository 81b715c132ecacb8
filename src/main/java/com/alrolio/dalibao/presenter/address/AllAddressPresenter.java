/*
 * Lists the user's saved addresses with "user.shiplist" and deletes one by id with "user.delship".
 * Both requests are authenticated with the token stored in SPUtil. Each call shows loading, runs
 * on an I/O thread, switches to the Android main thread, and hides loading before branching on the
 * code. Code 200 hands the bean to getAllAddress or delete, 14007 calls tokenExpired, and any
 * other code or thrown error shows the error state. No toast is shown from this presenter.
 */
package com.alrolio.dalibao.presenter.address;

import com.alrolio.dalibao.api.IAddressApi;
import com.alrolio.dalibao.bean.AllAddressBean;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.contact.address.IAllAddressContact;
import com.alrolio.dalibao.utils.RetrofitFactory;
import com.alrolio.dalibao.utils.SPUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AllAddressPresenter implements IAllAddressContact.Presenter {

    private IAllAddressContact.View mView;

    public AllAddressPresenter(IAllAddressContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void doShowNetError() {

    }

    /**
     * The params varargs are ignored and the request carries only the method name and token, so
     * calling it with no arguments works.
     */
    @Override
    public void getData(String... params) {
        mView.onShowLoading();
        Map<String, String> map = new HashMap<>();
        map.put("method", "user.shiplist");
        map.put("token",SPUtil.gettoken());
        RetrofitFactory.getRetrofit().create(IAddressApi.class)
                .allAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<AllAddressBean>>() {
                    @Override
                    public void accept(BaseBean<AllAddressBean> bean) throws Exception {
                        mView.onHideLoading();
                        if (200 == bean.getCode()) {
                            mView.getAllAddress(bean);
                        } else if (14007 == bean.getCode()) {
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

    @Override
    public void deleteAddress(int ship_id) {
        mView.onShowLoading();
        // A raw map carries the request. The int id becomes a string by concatenation, so 42 is
        // sent as "42".
        Map map=new HashMap();
        map.put("method", "user.delship");
        map.put("token",SPUtil.gettoken());
        map.put("ship_id",ship_id+"");
        RetrofitFactory.getRetrofit().create(IAddressApi.class)
                .deleteAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.onHideLoading();
                        if (200 == bean.getCode()) {
                            // The view receives the raw response, and this presenter does not
                            // reload the address list itself after a delete.
                            mView.delete(bean);
                        } else if (14007 == bean.getCode()) {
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
