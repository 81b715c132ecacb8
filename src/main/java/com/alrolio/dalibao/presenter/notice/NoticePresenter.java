/*
 * Loads the message list for a user through IShopApi with method "common.message". It sends the
 * stored token and the uid the caller passes as data[0]. Unlike the login presenters, it branches
 * on the response code on the main thread. Code 200 delivers the list, 14007 asks the view to
 * handle an expired token, and any other code is shown as a network error, as are thrown errors.
 */
package com.alrolio.dalibao.presenter.notice;

import com.alrolio.dalibao.api.IShopApi;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.NoticeBean;
import com.alrolio.dalibao.contact.notice.INoticeContact;
import com.alrolio.dalibao.utils.RetrofitFactory;
import com.alrolio.dalibao.utils.SPUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticePresenter implements INoticeContact.Presenter {
    private INoticeContact.View mView;

    public NoticePresenter(INoticeContact.View view) {
        mView = view;
    }

    @Override
    public void getData(String... data) {
        mView.onShowLoading();
        String uid = data[0];
        Map<String, String> map = new HashMap<>();
        map.put("method", "common.message");
        map.put("token", SPUtil.gettoken());
        map.put("uid", uid);
        RetrofitFactory.getRetrofit().create(IShopApi.class)
                .notice(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<List<NoticeBean>>>() {
                    @Override
                    public void accept(BaseBean<List<NoticeBean>> bean) throws Exception {
                        // Loading is hidden before branching, so every code path, tokenExpired
                        // included, leaves the indicator off.
                        mView.onHideLoading();
                        if (200 == bean.getCode()) {
                            mView.allNotice(bean);
                        } else if (14007 == bean.getCode()) {
                            mView.tokenExpired();
                        } else {
                            // A non-200, non-14007 reply gets the same view call as a connection
                            // failure, and its message is not shown.
                            mView.onShowNetError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onHideLoading();
                        mView.onShowNetError();
                    }
                });
    }

    @Override
    public void doShowNetError() {

    }
}
