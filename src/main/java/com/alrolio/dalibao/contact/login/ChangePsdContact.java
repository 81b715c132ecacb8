/*
 * Couples a view whose changepsd callback takes a raw BaseBean with a presenter that adds no
 * methods of its own.
 */
package com.alrolio.dalibao.contact.login;

import com.alrolio.dalibao.base.IBasePresenter;
import com.alrolio.dalibao.base.IBaseView;
import com.alrolio.dalibao.bean.BaseBean;

public interface ChangePsdContact {
    interface View extends IBaseView<Presenter> {

        void changepsd(BaseBean baseBean);
    }

    interface Presenter extends IBasePresenter {

    }
}
