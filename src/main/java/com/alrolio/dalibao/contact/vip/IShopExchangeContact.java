/*
 * Contract whose View takes a BaseBean-wrapped ShopListBean and a UserInfoBean from getPoint; the
 * Presenter declares only getPoint, none matching loadShop.
 */
package com.alrolio.dalibao.contact.vip;

import com.alrolio.dalibao.base.IBasePresenter;
import com.alrolio.dalibao.base.IBaseView;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.ShopListBean;
import com.alrolio.dalibao.bean.UserInfoBean;

public interface IShopExchangeContact {
    interface View extends IBaseView<Presenter>{
        void loadShop(BaseBean<ShopListBean> bean);
        void getPoint(BaseBean<UserInfoBean> bean);
    }
    interface Presenter extends IBasePresenter{
        void getPoint();
    }
}
