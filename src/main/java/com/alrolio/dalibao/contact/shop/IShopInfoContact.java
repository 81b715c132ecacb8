/*
 * Contract whose View receives a BaseBean-wrapped ShopInfoBean, while its Presenter declares
 * nothing beyond IBasePresenter.
 */
package com.alrolio.dalibao.contact.shop;

import com.alrolio.dalibao.base.IBasePresenter;
import com.alrolio.dalibao.base.IBaseView;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.shop.ShopInfoBean;

public interface IShopInfoContact {
    interface View extends IBaseView<Presenter>{
        void getShopInfo(BaseBean<ShopInfoBean> bean);
    }
    interface Presenter extends IBasePresenter {
    }
}
