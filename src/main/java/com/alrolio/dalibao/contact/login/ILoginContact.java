/*
 * Couples a login view with a presenter whose own method, getpublicinfo, takes no arguments. The
 * view is given LoginResult with BaseBean<UserInfoBean> and getpublic with BaseBean<PublicBean>.
 */
package com.alrolio.dalibao.contact.login;

import com.alrolio.dalibao.base.IBasePresenter;
import com.alrolio.dalibao.base.IBaseView;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.UserInfoBean;
import com.alrolio.dalibao.bean.shop.PublicBean;

public interface ILoginContact {
    interface View extends IBaseView<Presenter> {

        void LoginResult(BaseBean<UserInfoBean> userInfoBeanBaseBean);

        void getpublic(BaseBean<PublicBean> publicBeanBaseBean);
    }

    interface Presenter extends IBasePresenter {

        void getpublicinfo();
    }
}
