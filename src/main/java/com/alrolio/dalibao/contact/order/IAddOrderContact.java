/*
 * Couples a view whose addorder callback takes a BaseBean of a string list with a presenter that
 * adds no methods.
 */
package com.alrolio.dalibao.contact.order;

import com.alrolio.dalibao.base.IBasePresenter;
import com.alrolio.dalibao.base.IBaseView;
import com.alrolio.dalibao.bean.BaseBean;

import java.util.List;

public interface IAddOrderContact {
    interface View extends IBaseView<Presenter> {

        void addorder(BaseBean<List<String>> baseBean);
    }

    interface Presenter extends IBasePresenter {

    }
}
