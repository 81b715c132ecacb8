/*
 * Loads the user's bank cards with "user.getbanklist" and deletes one with "user.delbank". Both
 * requests carry the token from SPUtil. Each call shows loading, subscribes on an I/O thread,
 * observes on the Android main thread, and hides loading before acting. Code 200 routes the bean
 * to getAllBankCard or delete, 14007 calls tokenExpired, and other codes or errors call
 * onShowNetError. No toast is shown here, unlike the presenters that submit forms.
 */
package com.alrolio.dalibao.presenter.bank;

import com.alrolio.dalibao.api.IAddressApi;
import com.alrolio.dalibao.api.IUserApi;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.bank.Addbankcardbean;
import com.alrolio.dalibao.contact.bank.IAllBankCardContact;
import com.alrolio.dalibao.utils.RetrofitFactory;
import com.alrolio.dalibao.utils.SPUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AllBankCardPresenter implements IAllBankCardContact.Presenter {

    private IAllBankCardContact.View mView;

    public AllBankCardPresenter(IAllBankCardContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void doShowNetError() {

    }

    @Override
    public void getData(String... params) {
        mView.onShowLoading();
        Map<String, String> map = new HashMap<>();
        map.put("method", "user.getbanklist");
        map.put("token",SPUtil.gettoken());
        RetrofitFactory.getRetrofit().create(IUserApi.class)
                .allBank(map)

                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<Addbankcardbean>>() {
                    @Override
                    public void accept(BaseBean<Addbankcardbean> bean) throws Exception {
                        mView.onHideLoading();
                        if (200 == bean.getCode()) {
                            mView.getAllBankCard(bean);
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

    /**
     * Sends user.delbank with the given bank id, through IAddressApi rather than IUserApi.
     */
    @Override
    public void deleteBankCard(int bank_id) {
        mView.onShowLoading();
        // A raw map carries the request. The id is turned into a string, so bank_id 7 is sent as
        // "7".
        Map map=new HashMap();
        map.put("method", "user.delbank");
        map.put("token",SPUtil.gettoken());
        map.put("bank_id",bank_id+"");
        RetrofitFactory.getRetrofit().create(IAddressApi.class)
                .deletebank(map)

                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.onHideLoading();
                        if (200 == bean.getCode()) {
                            // Delete success only forwards the response; this presenter does not
                            // refresh the card list afterwards.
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
