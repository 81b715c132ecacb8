/*
 * Submits a password change for the logged-in user. getData packs three password strings and the
 * stored token into a form map and sends it through ILoginApi.changepsd. The reply comes back to
 * the view on the Android main thread. The view always gets onShowLoading first. It then gets
 * either the response, after a toast of its message, or a network-error call, and loading is
 * hidden on both paths.
 */
package com.alrolio.dalibao.presenter.login;

import com.alrolio.dalibao.api.ILoginApi;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.contact.login.ChangePsdContact;
import com.alrolio.dalibao.utils.RetrofitFactory;
import com.alrolio.dalibao.utils.SPUtil;
import com.alrolio.dalibao.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ChangePsdPresent implements ChangePsdContact.Presenter {
    private final ChangePsdContact.View mView;

    public ChangePsdPresent(ChangePsdContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void getData(String... data) {
        // Callers must pass at least three strings in this order. With fewer, an
        // ArrayIndexOutOfBoundsException is thrown before the loading indicator is shown.
        final String password = data[0];
        final String password_x = data[1];
        final String password_q = data[2];
        mView.onShowLoading();
        Map<String, String> map = new HashMap<>();
        map.put("method", "user.updatepwd");
        map.put("token", SPUtil.gettoken());
        map.put("password", password);
        map.put("password_x", password_x);
        map.put("password_q", password_q);
        RetrofitFactory.getRetrofit()
                .create(ILoginApi.class)
                .changepsd(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        // The server message is toasted for every response, whatever its code.
                        // This presenter does not branch on the code, so the view decides what the
                        // response means.
                        ToastUtil.showShortToast(bean.getMsg());
                        mView.changepsd(bean);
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
    public void doShowNetError() {

    }
}
