/*
 * Couples a view whose CommitReturnMoney callback takes BaseBean<String> with a presenter that
 * declares no methods of its own.
 */
package com.alrolio.dalibao.contact.order;

import com.alrolio.dalibao.base.IBasePresenter;
import com.alrolio.dalibao.base.IBaseView;
import com.alrolio.dalibao.bean.BaseBean;

public interface ReturnMoneyContact {
    interface View extends IBaseView<Presenter> {

        void CommitReturnMoney(BaseBean<String> baseBean);
    }

    interface Presenter extends IBasePresenter {

    }
}
