/*
 * Posts an order comment and uploads a single picture, reporting each result to the held view.
 * getData sends "good.commentadd" with four values taken from its argument array. addpicture reads
 * a local file fully into memory and wraps it as a multipart part typed by FileUtil, then posts it
 * alongside a text part naming the "common.apiupload" operation. Both replies go through the same
 * checks: 200 goes to the matching success callback, 14007 to tokenExpired, and anything else or a
 * thrown error to onShowNetError. The loading indicator is hidden on every outcome.
 */
package com.alrolio.dalibao.presenter.Order;

import com.luck.picture.lib.entity.LocalMedia;
import com.alrolio.dalibao.api.IorderApi;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.PictureBean;
import com.alrolio.dalibao.contact.order.TalkOrderContact;
import com.alrolio.dalibao.utils.FileUtil;
import com.alrolio.dalibao.utils.RetrofitFactory;
import com.alrolio.dalibao.utils.SPUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TalkOrderPresent implements TalkOrderContact.Presenter {
    private final TalkOrderContact.View mView;

    public TalkOrderPresent(TalkOrderContact.View mView) {
        this.mView = mView;
    }

    /**
     * param must hold at least four strings: order id, content, grade and image url, in that
     * order. All are sent unchanged, so the grade travels as text, and fewer values throw
     * ArrayIndexOutOfBoundsException after the indicator is shown.
     */
    @Override
    public void getData(String... param) {
        mView.onShowLoading();
        Map<String, String> map = new HashMap<>();
        map.put("method", "good.commentadd");
        map.put("token", SPUtil.gettoken());
        map.put("order_id", param[0]);
        map.put("content", param[1]);
        map.put("grade", param[2]);
        map.put("imgurl", param[3]);
        RetrofitFactory.getRetrofit()
                .create(IorderApi.class)
                .addcomment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        mView.onHideLoading();
                        if (200 == bean.getCode()) {
                            mView.addcomment(bean);
                        } else if (14007 == bean.getCode()) {
                            mView.tokenExpired();
                        } else {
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

    @Override
    public void addpicture(LocalMedia localMedia) {
        mView.onShowLoading();
        Map<String, RequestBody> map = new HashMap<>();
        try {
            // The whole file is copied into a byte array before the request is built, so memory
            // use grows with the picture size. Only FileNotFoundException is caught here.
            byte[] bytes = FileUtil.inputStream2Bytes(new FileInputStream(new File(localMedia.getPath())));
            RequestBody requestFile = RequestBody.create(MediaType.parse(FileUtil.getContentType(localMedia.getPath())), bytes);
            // multipart part name carries the file name for the upload endpoint
            map.put("filedata\";filename=\"temp." + FileUtil.getFileExtension(localMedia.getPath()), requestFile);
            // If getFileExtension returns "jpg", the key above makes the part header read
            // name="filedata";filename="temp.jpg". The operation name is then sent as a separate
            // text/plain part beside the file.
            map.put("method", RequestBody.create(MediaType.parse("text/plain"), "common.apiupload"));
        } catch (FileNotFoundException e) {
            // A missing file ends the call here: the indicator is hidden, a network error is
            // shown, and no request is made.
            e.printStackTrace();
            mView.onHideLoading();
            mView.onShowNetError();
            return;
        }
        RetrofitFactory.getRetrofit()
                .create(IorderApi.class)
                .uploadPicture(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<PictureBean>>() {
                    @Override
                    public void accept(BaseBean<PictureBean> bean) throws Exception {
                        mView.onHideLoading();
                        if (200 == bean.getCode()) {
                            // A 200 reply carries a PictureBean and is passed whole to
                            // uploadPictureResult.
                            mView.uploadPictureResult(bean);
                        } else if (14007 == bean.getCode()) {
                            mView.tokenExpired();
                        } else {
                            mView.onShowNetError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Upload failures hide the indicator and report a network error, the same
                        // as any reply code other than 200 or 14007.
                        mView.onHideLoading();
                        mView.onShowNetError();
                    }
                });

    }
}
