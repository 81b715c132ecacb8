/*
 * Couples a view and a presenter that add nothing to their base interfaces.
 */
package com.alrolio.dalibao.contact.main;

import com.alrolio.dalibao.base.IBasePresenter;
import com.alrolio.dalibao.base.IBaseView;

public interface IMainContact {
    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
    }
}
