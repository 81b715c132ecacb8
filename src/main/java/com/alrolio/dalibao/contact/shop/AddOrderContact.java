/*
 * Declares the order-placing contract. The View has callbacks that each receive a BaseBean-wrapped
 * result: order, payment info, first address, payment-type list, WeChat payment data and exchange
 * outcome. The Presenter's request methods take either no arguments or an order id plus a payment
 * id.
 */
package com.alrolio.dalibao.contact.shop;

import com.alrolio.dalibao.base.IBasePresenter;
import com.alrolio.dalibao.base.IBaseView;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.shop.AddshopBean;
import com.alrolio.dalibao.bean.shop.GetfristaddressBean;
import com.alrolio.dalibao.bean.shop.PayInfoBean;
import com.alrolio.dalibao.bean.shop.WechatPayBean;

import java.util.List;

public interface AddOrderContact {
    interface View extends IBaseView<Presenter> {
        void requestSuccess(BaseBean<AddshopBean> bean);
        void getpayinfo(BaseBean<PayInfoBean> bean);
        void getFirstAddressResult(BaseBean<GetfristaddressBean> bean);
        /**
         * Unlike getpayinfo, this callback receives a list of PayInfoBean entries.
         */
        void getPayType(BaseBean<List<PayInfoBean>> bean);
        void wechatPayInfo(BaseBean<WechatPayBean> bean);
        void exchangeResult(BaseBean bean);
    }

    interface Presenter extends IBasePresenter {
        void getFirstAddress();
        void getZhifubaoInfo(int orderId,int payId);
        void getPayType();
        void getWechatPayInfo(int orderId,int payId);
        void exchange(int orderId,int payId);
    }
}
