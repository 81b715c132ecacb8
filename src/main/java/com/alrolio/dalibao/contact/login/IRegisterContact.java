/*
 * Three view callbacks each take a raw BaseBean; the presenter declares getVertifyCode(phone) and
 * forgetpsd.
 */
package com.alrolio.dalibao.contact.login;

import com.alrolio.dalibao.base.IBasePresenter;
import com.alrolio.dalibao.base.IBaseView;
import com.alrolio.dalibao.bean.BaseBean;

public interface IRegisterContact {
    interface View extends IBaseView<Presenter> {

        void getVertifyCodeResult(BaseBean baseBean);
        void RegisterResult(BaseBean baseBean);
        void forgetpsdResult(BaseBean baseBean);
    }

    interface Presenter extends IBasePresenter {

        void getVertifyCode(String phone);
        /**
         * Varargs, so this signature fixes neither the count nor the order of the strings, and
         * callers and implementation must agree on both.
         */
        void forgetpsd(String... args);
    }
}
