package com.alrolio.dalibao.contact.order;

import com.alrolio.dalibao.base.IBasePresenter;
import com.alrolio.dalibao.base.IBaseView;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.order.Allorderbean;
import com.alrolio.dalibao.bean.shop.PayInfoBean;

/**
 * Contract for the order list with its per-order actions and payment info.
 */
public interface AllOrderContact {
    interface View extends IBaseView<Presenter> {

        void getallorderlist(BaseBean<Allorderbean> baseBean);
        void deleteorder(BaseBean baseBean);
        void confirgoods(BaseBean baseBean);
        void Excahnge(BaseBean baseBean);
        /**
         * Receives the result of getZhifubaoInfo.
         */
        void getpayinfo(BaseBean<PayInfoBean> baseBean);
    }

    interface Presenter extends IBasePresenter {
        /**
         * The int argument chooses which orders to load.
         */
        void getallorder(int i);
        void delorder(int orderId);
        void corfirgood(int orderId);
        /**
         * Needs both the order id and the goods id.
         */
        void exchange(int orderId,int goodid);
        /**
         * payType decides which payment info comes back.
         */
        void getZhifubaoInfo(int orderId,int payType);
    }
}
