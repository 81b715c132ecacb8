/*
 * Couples a view with a presenter whose one method, addpicture, takes a single LocalMedia. The
 * view has callbacks for a picture upload, as BaseBean<PictureBean>, and for an added comment, as
 * BaseBean<String>.
 */
package com.alrolio.dalibao.contact.order;

import com.luck.picture.lib.entity.LocalMedia;
import com.alrolio.dalibao.base.IBasePresenter;
import com.alrolio.dalibao.base.IBaseView;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.PictureBean;

public interface TalkOrderContact {
    interface View extends IBaseView<Presenter> {

        void uploadPictureResult(BaseBean<PictureBean> baseBean);
        void addcomment(BaseBean<String> stringBaseBean);
    }

    interface Presenter extends IBasePresenter {

        void addpicture(LocalMedia localMedia);
    }
}
