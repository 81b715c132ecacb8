/*
 * User contract: the Presenter loads user info, uploads an image File and changes one field given
 * as a key and value string. The View has a BaseBean-wrapped callback for each, and both loading
 * and changing return UserInfoBean.
 */
package com.alrolio.dalibao.contact.user;

import com.alrolio.dalibao.base.IBasePresenter;
import com.alrolio.dalibao.base.IBaseView;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.UpImgBean;
import com.alrolio.dalibao.bean.UserInfoBean;

import java.io.File;

public interface IUserContact {
    interface View extends IBaseView<Presenter> {
        void getUserInfo(BaseBean<UserInfoBean> bean);
        void upImgResult(BaseBean<UpImgBean> bean);
        void changeUserInfo(BaseBean<UserInfoBean> bean);
    }

    interface Presenter extends IBasePresenter {
        void getUserInfo();
        void UpImg(File file);
        void changeUserInfo(String key,String value);
    }
}
