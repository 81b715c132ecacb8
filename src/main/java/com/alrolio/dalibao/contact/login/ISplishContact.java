/*
 * Couples a view whose getPublic callback takes BaseBean<PublicBean> with a presenter that
 * declares no methods of its own.
 */
package com.alrolio.dalibao.contact.login;

import com.alrolio.dalibao.base.IBasePresenter;
import com.alrolio.dalibao.base.IBaseView;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.shop.PublicBean;

public interface ISplishContact {
    interface View extends IBaseView<Presenter> {

        void getPublic(BaseBean<PublicBean> baseBean);
    }

    interface Presenter extends IBasePresenter {

    }
}
