/*
 * Couples a view whose one callback, moneyout, takes a BaseBean of a string list with a presenter
 * that adds no methods.
 */
package com.alrolio.dalibao.contact.bank;

import com.alrolio.dalibao.base.IBasePresenter;
import com.alrolio.dalibao.base.IBaseView;
import com.alrolio.dalibao.bean.BaseBean;

import java.util.List;

public interface MoneyOutContact {
    interface View extends IBaseView<Presenter> {

        void moneyout(BaseBean<List<String>> baseBean);
    }

    interface Presenter extends IBasePresenter {

    }
}
