/*
 * Contract whose View receives a BaseBean-wrapped list of ExchangeRecoredBean entries; its
 * Presenter adds nothing to IBasePresenter.
 */
package com.alrolio.dalibao.contact.vip;

import com.alrolio.dalibao.base.IBasePresenter;
import com.alrolio.dalibao.base.IBaseView;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.ExchangeRecoredBean;

import java.util.List;

public interface IExchangeContact {
    interface View extends IBaseView<Presenter>{
        void getSuccess(BaseBean<List<ExchangeRecoredBean>> bean);
    }
    interface Presenter extends IBasePresenter{

    }
}
