/*
 * Declares an address-list pair: the view gets getAllAddress with BaseBean<AllAddressBean> and
 * delete with a raw BaseBean, and the presenter's deleteAddress takes an int id.
 */
package com.alrolio.dalibao.contact.address;

import com.alrolio.dalibao.base.IBasePresenter;
import com.alrolio.dalibao.base.IBaseView;
import com.alrolio.dalibao.bean.AllAddressBean;
import com.alrolio.dalibao.bean.BaseBean;

public interface IAllAddressContact {
    interface View extends IBaseView<Presenter> {

        void getAllAddress(BaseBean<AllAddressBean> baseBean);
        void delete(BaseBean baseBean);
    }

    interface Presenter extends IBasePresenter {

        void deleteAddress(int cId);
    }
}
