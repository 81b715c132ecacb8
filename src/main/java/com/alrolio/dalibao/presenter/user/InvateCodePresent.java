/*
 * Presents the invite-code screen. getData posts the method user.getinvitlist with the stored
 * token, and getPublicUserInfo posts common.getsetting with no token; each goes through a Retrofit
 * service whose reply arrives as a BaseBean on the main thread. Both wrap the request in
 * onShowLoading and onHideLoading on the view held since construction. For the invite list, code
 * 200 passes the whole bean to getInvateCodeinfo, 14007 calls tokenExpired, and any other code or
 * a thrown error shows the network error.
 */
package com.alrolio.dalibao.presenter.user;

import android.util.Log;

import com.alrolio.dalibao.api.ILoginApi;
import com.alrolio.dalibao.api.IUserApi;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.InvatecodeBean;
import com.alrolio.dalibao.bean.shop.PublicBean;
import com.alrolio.dalibao.contact.user.InvateCodeContact;
import com.alrolio.dalibao.utils.RetrofitFactory;
import com.alrolio.dalibao.utils.SPUtil;
import com.alrolio.dalibao.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class InvateCodePresent implements InvateCodeContact.Presenter {

    /**
     * The screen that every callback reports to; it is fixed at construction, so one presenter
     * serves one view.
     */
    private final InvateCodeContact.View mView;

    public InvateCodePresent(InvateCodeContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void getData(String... params) {
        mView.onShowLoading();

        Map<String, String> map = new HashMap<>();
        map.put("method", "user.getinvitlist");
        map.put("token", SPUtil.gettoken());

        // subscribeOn(Schedulers.io()) runs the call off the main thread; the later observeOn to
        // the main thread decides where both consumers run, which lets them touch the view.
        RetrofitFactory.getRetrofit().create(IUserApi.class)
                .getInvatecode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<InvatecodeBean>>() {
                    @Override
                    public void accept(BaseBean<InvatecodeBean> bean) throws Exception {
                        mView.onHideLoading();

                        if (200 == bean.getCode()) {
                            mView.getInvateCodeinfo(bean);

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
    public void doShowNetError() {

    }

    @Override
    public void getPublicUserInfo() {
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

                        // The server's message is toasted before any code is looked at, and the
                        // bean goes to getpublic whatever its code, so getpublic also receives
                        // replies that are not 200.
                        ToastUtil.showShortToast(bean.getMsg());
                        mView.onHideLoading();

                        mView.getpublic(bean);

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
