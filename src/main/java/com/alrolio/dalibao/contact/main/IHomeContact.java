/*
 * Couples a home view with a presenter that declares getNotice(uid) and getBanner. The view has
 * three callbacks: notices as a BaseBean of a NoticeBean list, banners as BaseBean<BannerBean>,
 * and shop lists as BaseBean<ShopListBean>.
 */
package com.alrolio.dalibao.contact.main;

import com.alrolio.dalibao.base.IBasePresenter;
import com.alrolio.dalibao.base.IBaseView;
import com.alrolio.dalibao.bean.BannerBean;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.NoticeBean;
import com.alrolio.dalibao.bean.ShopListBean;

import java.util.List;

public interface IHomeContact {
    interface View extends IBaseView<Presenter> {

        void noticeResult(BaseBean<List<NoticeBean>> noticeBeanBaseBean);

        void bannerSucess(BaseBean<BannerBean> bannerBeanBaseBean);

        void loadShop(BaseBean<ShopListBean> baseBean);
    }

    interface Presenter extends IBasePresenter {

        /**
         * The notices of the user with this uid are requested.
         */
        void getNotice(String uid);
        void getBanner();
    }
}
