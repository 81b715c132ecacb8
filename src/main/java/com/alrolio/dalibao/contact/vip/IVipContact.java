/*
 * Contract whose Presenter offers getPoint, answered with a BaseBean-wrapped UserInfoBean, and
 * exchangeShop taking a string id; getDataResult takes a VipExchangeBean.
 */
package com.alrolio.dalibao.contact.vip;

import com.alrolio.dalibao.base.IBasePresenter;
import com.alrolio.dalibao.base.IBaseView;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.UserInfoBean;
import com.alrolio.dalibao.bean.VipExchangeBean;

public interface IVipContact {
    interface View extends IBaseView<Presenter> {
        void getPoint(BaseBean<UserInfoBean> bean);
        void getDataResult(BaseBean<VipExchangeBean> bean);
    }

    interface Presenter extends IBasePresenter {
        void getPoint();
        void exchangeShop(String id);

    }
}
