/*
 * Handles account creation, code requests and password reset against ILoginApi, and none of these
 * requests sends a token. getData registers with mobile, password, code and invitcode, and
 * getVertifyCode sends a phone number with method "user.sms". forgetpsd posts mobile, password and
 * code with method "user.forgetpwd". Each shows loading and runs on an io thread, then returns to
 * the main thread. There the server message is toasted and the bean goes to the matching view
 * callback before loading is hidden. Thrown errors hide loading and call onShowNetError.
 */
package com.alrolio.dalibao.presenter.login;

import com.alrolio.dalibao.api.ILoginApi;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.contact.login.IRegisterContact;
import com.alrolio.dalibao.utils.RetrofitFactory;
import com.alrolio.dalibao.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class RegisterPresenter implements IRegisterContact.Presenter {
    private IRegisterContact.View mView;

    public RegisterPresenter(IRegisterContact.View view) {
        mView = view;
    }


    @Override
    public void doShowNetError() {

    }

    @Override
    public void getData(String... data) {
        // Needs four strings in the order mobile, password, code, invitcode. A shorter array
        // throws before any request is made or loading is shown.
        String userName = data[0];
        String password = data[1];
        String code = data[2];
        String invitcode = data[3];
        mView.onShowLoading();
        Map<String, String> map = new HashMap<>();
        map.put("method", "user.regpost");
        map.put("mobile", userName);
        map.put("password", password);
        map.put("code", code);
        map.put("invitcode", invitcode);

        RetrofitFactory.getRetrofit().create(ILoginApi.class)
                .register(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        ToastUtil.showShortToast(bean.getMsg());
                        // The bean reaches the view regardless of its code. Success and failure
                        // are told apart only by the view and by the toasted message.
                        mView.RegisterResult(bean);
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
    public void getVertifyCode(String phone) {
        mView.onShowLoading();
        RetrofitFactory.getRetrofit().create(ILoginApi.class)
                .vertifyCode("user.sms", phone)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        ToastUtil.showShortToast(bean.getMsg());
                        mView.getVertifyCodeResult(bean);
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
    public void forgetpsd(String... data) {
        // Takes three strings: mobile, password and code. A fourth item, if passed, is ignored.
        String userName = data[0];
        String password = data[1];
        String code = data[2];
        mView.onShowLoading();
        Map<String, String> map = new HashMap<>();
        map.put("method", "user.forgetpwd");
        map.put("mobile", userName);
        map.put("password", password);
        map.put("code", code);

        RetrofitFactory.getRetrofit().create(ILoginApi.class)
                .forgetpsd(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        ToastUtil.showShortToast(bean.getMsg());
                        // Same handling as registration: toast, view callback, then hide loading,
                        // with no check of the response code.
                        mView.forgetpsdResult(bean);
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
}
