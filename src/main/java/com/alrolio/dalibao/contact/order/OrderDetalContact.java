/*
 * Couples a view given getOrderDetallist with a BaseBean<OrderDetalbean> and a presenter whose one
 * method, getOrderDetal, takes an int order id.
 */
package com.alrolio.dalibao.contact.order;

import com.alrolio.dalibao.base.IBasePresenter;
import com.alrolio.dalibao.base.IBaseView;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.order.OrderDetalbean;

public interface OrderDetalContact {
    interface View extends IBaseView<Presenter> {

        void getOrderDetallist(BaseBean<OrderDetalbean> baseBean);
    }

    interface Presenter extends IBasePresenter {
        void getOrderDetal(int orderId);
    }
}
