/*
 * Couples a view whose allNotice callback takes a BaseBean of a NoticeBean list with a presenter
 * that declares no methods.
 */
package com.alrolio.dalibao.contact.notice;

import com.alrolio.dalibao.base.IBasePresenter;
import com.alrolio.dalibao.base.IBaseView;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.NoticeBean;

import java.util.List;

public interface INoticeContact {
    interface View extends IBaseView<Presenter> {

        void allNotice(BaseBean<List<NoticeBean>> listBaseBean);
    }

    interface Presenter extends IBasePresenter {
    }
}
