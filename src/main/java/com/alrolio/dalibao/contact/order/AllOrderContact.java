/*
 * Couples an order-list view that has five callbacks with a presenter that has five order actions,
 * each taking int arguments: listing by type, deleting, confirming goods, exchanging and fetching
 * pay info.
 */
package com.alrolio.dalibao.contact.order;

import com.alrolio.dalibao.base.IBasePresenter;
import com.alrolio.dalibao.base.IBaseView;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.order.Allorderbean;
import com.alrolio.dalibao.bean.shop.PayInfoBean;

public interface AllOrderContact {
    interface View extends IBaseView<Presenter> {

        void getallorderlist(BaseBean<Allorderbean> baseBean);
        void deleteorder(BaseBean baseBean);
        void confirmGoodsResult(BaseBean baseBean);
        void exchangeResult(BaseBean baseBean);
        void getpayinfo(BaseBean<PayInfoBean> baseBean);
    }

    interface Presenter extends IBasePresenter {
        void getallorder(int type);
        void delorder(int orderId);
        void confirmGoods(int orderId);
        /**
         * Needs both the order id and the pay id.
         */
        void exchange(int orderId,int payId);
        /**
         * Both parameters are int, so swapping orderId and payType compiles without error; keep
         * them in the declared order.
         */
        void getZhifubaoInfo(int orderId,int payType);
    }
}
