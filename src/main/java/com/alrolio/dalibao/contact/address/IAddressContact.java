package com.alrolio.dalibao.contact.address;

import com.alrolio.dalibao.base.IBasePresenter;
import com.alrolio.dalibao.base.IBaseView;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.address.CityInfoBean;

import java.util.List;

/**
 * Contract between the address screen and its presenter.
 */
public interface IAddressContact {
    interface View extends IBaseView<Presenter> {

        void requestSuccess(BaseBean<List<String>> baseBean);
        /**
         * Receives the result of getCity.
         */
        void getCitySuccess(BaseBean<CityInfoBean> baseBean);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Loads the child areas of the parent area id pid, with the user's token.
         */
        void getCity(String pid, String token);
    }
}
