/*
 * Submits a withdrawal as a "user.addcash" request carrying an amount, a bank card id and the
 * token stored in SPUtil. The view is told to show loading, the call runs on an I/O thread, and
 * the result comes back on the Android main thread. There the server message is toasted, and the
 * code decides between moneyout (200), tokenExpired (14007) and the network-error state.
 */
package com.alrolio.dalibao.presenter.bank;

import com.alrolio.dalibao.api.IUserApi;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.contact.bank.MoneyOutContact;
import com.alrolio.dalibao.utils.RetrofitFactory;
import com.alrolio.dalibao.utils.SPUtil;
import com.alrolio.dalibao.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoneyOutPrensent implements MoneyOutContact.Presenter {

    /**
     * Final, so the view bound at construction cannot be swapped later.
     */
    private final MoneyOutContact.View mView;

    public MoneyOutPrensent(MoneyOutContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void doShowNetError() {

    }

    @Override
    public void getData(String... params) {
        mView.onShowLoading();
        // Params are read by position: amount first, then bank id, both already strings. Fewer
        // than two throw after loading is shown.
        String money = params[0];
        String bank_id = params[1];
        Map<String, String> map = new HashMap<>();
        map.put("method", "user.addcash");
        map.put("token", SPUtil.gettoken());
        map.put("money", money);
        map.put("bank_id", bank_id);
        RetrofitFactory.getRetrofit().create(IUserApi.class)
                .outbankmoney(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<List<String>>>() {
                    @Override
                    public void accept(BaseBean<List<String>> bean) throws Exception {
                        mView.onHideLoading();
                        // Shown for every response code, so a refused withdrawal still displays
                        // the server's reason.
                        ToastUtil.showShortToastSafe(bean.getMsg());
                        if (200 == bean.getCode()) {
                            mView.moneyout(bean);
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
