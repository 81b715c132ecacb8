/*
 * Fetches the withdrawal history with "user.getcashlist", using only the token stored in SPUtil.
 * Loading is shown, the request runs on an I/O thread, and the response is handled on the Android
 * main thread. There loading is hidden and the server message is toasted. Code 200 passes the bean
 * to getMoneyOutrecord, 14007 calls tokenExpired, other codes pass the message to the view and
 * then show the error state, and thrown errors only show the error state.
 */
package com.alrolio.dalibao.presenter.bank;

import com.alrolio.dalibao.api.IUserApi;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.MoneyOutRecordBean;
import com.alrolio.dalibao.contact.bank.MoneyOutRecordContact;
import com.alrolio.dalibao.utils.RetrofitFactory;
import com.alrolio.dalibao.utils.SPUtil;
import com.alrolio.dalibao.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class MoneyOutRecordPresent implements MoneyOutRecordContact.Presenter {

    private final MoneyOutRecordContact.View mView;

    public MoneyOutRecordPresent(MoneyOutRecordContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void doShowNetError() {

    }

    @Override
    public void getData(String... params) {
        // The params varargs are not read, so the call needs no arguments.
        mView.onShowLoading();
        Map<String, String> map = new HashMap<>();
        map.put("method", "user.getcashlist");
        map.put("token", SPUtil.gettoken());
        RetrofitFactory.getRetrofit().create(IUserApi.class)
                .moneyoutrecord(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<MoneyOutRecordBean>>() {
                    @Override
                    public void accept(BaseBean<MoneyOutRecordBean> bean) throws Exception {
                        mView.onHideLoading();
                        // Toasted for every code, so on success the server's message appears even
                        // though the list loaded.
                        ToastUtil.showShortToastSafe(bean.getMsg());
                        if (200 == bean.getCode()) {
                            mView.getMoneyOutrecord(bean);
                        } else if (14007 == bean.getCode()) {
                            mView.tokenExpired();
                        } else {
                            // On this path the same message is both toasted above and handed to
                            // showMsg, before the error state is shown.
                            mView.showMsg(bean.getMsg());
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
