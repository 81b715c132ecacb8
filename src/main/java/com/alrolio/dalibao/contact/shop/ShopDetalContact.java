/*
 * Contract whose Presenter declares only getFirstAddress, with no arguments, and whose View
 * callback receives a BaseBean-wrapped list of GetfristaddressBean entries.
 */
package com.alrolio.dalibao.contact.shop;

import com.alrolio.dalibao.base.IBasePresenter;
import com.alrolio.dalibao.base.IBaseView;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.shop.GetfristaddressBean;

import java.util.List;

public interface ShopDetalContact {
    interface View extends IBaseView<Presenter> {
        void getFirstAddressResult(BaseBean<List<GetfristaddressBean>> bean);
    }

    interface Presenter extends IBasePresenter {
        void getFirstAddress();
    }
}
