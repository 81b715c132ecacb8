/*
 * Couples a view that receives getMoneyOutrecord with a BaseBean<MoneyOutRecordBean> and a
 * presenter that has no methods of its own beyond IBasePresenter.
 */
package com.alrolio.dalibao.contact.bank;

import com.alrolio.dalibao.base.IBasePresenter;
import com.alrolio.dalibao.base.IBaseView;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.MoneyOutRecordBean;

public interface MoneyOutRecordContact {
    interface View extends IBaseView<Presenter> {

        void getMoneyOutrecord(BaseBean<MoneyOutRecordBean> baseBean);
    }

    interface Presenter extends IBasePresenter {

    }
}
