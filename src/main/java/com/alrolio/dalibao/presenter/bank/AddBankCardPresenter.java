/*
 * Submits a new bank card as a "user.addbank" request built from three form values plus the token
 * stored in SPUtil. The call shows loading, runs on an I/O thread and returns to the Android main
 * thread, where loading is hidden and the server message is toasted. Code 200 passes the response
 * to addResult, 14007 calls tokenExpired, and any other code or a thrown error shows the error
 * state.
 */
package com.alrolio.dalibao.presenter.bank;

import com.alrolio.dalibao.api.IUserApi;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.contact.bank.IAddBankCardContact;
import com.alrolio.dalibao.utils.RetrofitFactory;
import com.alrolio.dalibao.utils.SPUtil;
import com.alrolio.dalibao.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddBankCardPresenter implements IAddBankCardContact.Presenter {

    private IAddBankCardContact.View mView;

    public AddBankCardPresenter(IAddBankCardContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void doShowNetError() {

    }

    @Override
    public void getData(String... params) {
        mView.onShowLoading();
        // Params must arrive as card number, account name, bank name. Fewer than three throw
        // before the request is sent, after loading is already shown.
        String card_number = params[0];
        String account_name = params[1];
        String bank_name = params[2];
        Map<String, String> map = new HashMap<>();
        map.put("method", "user.addbank");
        map.put("token", SPUtil.gettoken());
        map.put("card_number", card_number);
        map.put("account_name", account_name);
        map.put("bank_name", bank_name);
        RetrofitFactory.getRetrofit().create(IUserApi.class)
                .addBankCard(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<List<String>>>() {
                    @Override
                    public void accept(BaseBean<List<String>> bean) throws Exception {
                        mView.onHideLoading();
                        // The toast appears before the code check, so a rejected card still shows
                        // the server's message alongside the error state.
                        ToastUtil.showShortToastSafe(bean.getMsg());
                        if (200 == bean.getCode()) {
                            mView.addResult(bean);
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
