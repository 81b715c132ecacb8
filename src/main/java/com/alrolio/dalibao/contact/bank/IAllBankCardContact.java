/*
 * Couples a bank-card list view with a presenter whose only own method is deleteBankCard(int). The
 * view receives the cards as BaseBean<Addbankcardbean> and the delete outcome as a raw BaseBean.
 */
package com.alrolio.dalibao.contact.bank;

import com.alrolio.dalibao.base.IBasePresenter;
import com.alrolio.dalibao.base.IBaseView;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.bank.Addbankcardbean;

public interface IAllBankCardContact {
    interface View extends IBaseView<Presenter> {

        void getAllBankCard(BaseBean<Addbankcardbean> baseBean);
        void delete(BaseBean baseBean);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Deletes a bank card by id.
         */
        void deleteBankCard(int bankId);
    }
}
