/*
 * Contract whose View takes BaseBean-wrapped InvatecodeBean and PublicBean results, while the
 * Presenter declares only getPublicUserInfo and no method matching getInvateCodeinfo.
 */
package com.alrolio.dalibao.contact.user;

import com.alrolio.dalibao.base.IBasePresenter;
import com.alrolio.dalibao.base.IBaseView;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.InvatecodeBean;
import com.alrolio.dalibao.bean.shop.PublicBean;

public interface InvateCodeContact {
    interface View extends IBaseView<Presenter>{
        void getInvateCodeinfo(BaseBean<InvatecodeBean> bean);
        void getpublic(BaseBean<PublicBean> bean);
    }
    interface Presenter extends IBasePresenter{
        void getPublicUserInfo();
    }

}
