/*
 * Fetches the home screen's shop list, banners and notices through Retrofit and hands each result
 * to the view. Each request runs on the io scheduler and delivers to the Android main thread, so
 * view callbacks happen on the UI thread. getBanner and getNotice route by response code: 200 goes
 * to the success callback, 14007 goes to tokenExpired, and any other code or a thrown error goes
 * to onShowNetError. getData passes the body to loadShop without checking its code.
 */
package com.alrolio.dalibao.presenter;

import com.alrolio.dalibao.api.IShopApi;
import com.alrolio.dalibao.bean.BannerBean;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.NoticeBean;
import com.alrolio.dalibao.bean.ShopListBean;
import com.alrolio.dalibao.contact.main.IHomeContact;
import com.alrolio.dalibao.utils.RetrofitFactory;
import com.alrolio.dalibao.utils.SPUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter implements IHomeContact.Presenter {
    private IHomeContact.View mView;

    public HomePresenter(IHomeContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void doShowNetError() {

    }

    @Override
    public void getData(String... params) {
        // Loading is shown before the request and hidden in both the success path and the error
        // path, so any reply or error closes the indicator.
        mView.onShowLoading();
        // The params argument is not used, and both request arguments are fixed literals.
        RetrofitFactory.getRetrofit().create(IShopApi.class).shopList("good.goodlist", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<ShopListBean>>() {
                    @Override
                    public void accept(BaseBean<ShopListBean> bean) throws Exception {
                        mView.onHideLoading();
                        mView.loadShop(bean);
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
    public void getBanner() {
        RetrofitFactory.getRetrofit().create(IShopApi.class).banner("common.bannerlist")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<BannerBean>>() {
                    @Override
                    public void accept(BaseBean<BannerBean> bean) throws Exception {
                        // Banners load without showing or hiding a loading indicator, unlike
                        // getData.
                        if (200 == bean.getCode()) {
                            mView.bannerSucess(bean);
                        } else if (14007 == bean.getCode()) {
                            mView.tokenExpired();
                        } else {
                            mView.onShowNetError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onShowNetError();
                    }
                });
    }

    @Override
    public void getNotice(String uid) {
        // The query map carries the method name, the stored token and the given uid. A null uid
        // would go into the HashMap as it is.
        Map<String, String> maps = new HashMap<>();
        maps.put("method", "common.message");
        maps.put("token", SPUtil.gettoken());
        maps.put("uid", uid);
        RetrofitFactory.getRetrofit().create(IShopApi.class).notice(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<List<NoticeBean>>>() {
                    @Override
                    public void accept(BaseBean<List<NoticeBean>> bean) throws Exception {
                        // The code routing is the same as in getBanner, and on 200 the list of
                        // notices is passed through.
                        if (200 == bean.getCode()) {
                            mView.noticeResult(bean);
                        } else if (14007 == bean.getCode()) {
                            mView.tokenExpired();
                        } else {
                            mView.onShowNetError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onShowNetError();
                    }
                });

    }
}
