/*
 * Order list, detail, delete, receipt confirmation, comment, refund and picture-upload calls.
 * Replies come back wrapped in BaseBean, and each request goes out only on subscription, so
 * callers that never subscribe send nothing.
 */
package com.alrolio.dalibao.api;

import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.PictureBean;
import com.alrolio.dalibao.bean.order.Allorderbean;
import com.alrolio.dalibao.bean.order.OrderDetalbean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * All form calls post to the base URL; only uploadPicture uses its own absolute path.
 */
public interface IorderApi {
    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<Allorderbean>> getorderlist(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<OrderDetalbean>> getorderDetel(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<List<String>>> delectorder(@FieldMap Map<String, String> params);

    /**
     * This is the only call here whose data is a single String. delectorder returns a list of
     * strings, while addcomment and commitreturnmoney use the raw BaseBean, so their data is read
     * without a type.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<String>> confirmGoods(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean> addcomment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean> commitreturnmoney(@FieldMap Map<String, String> params);


    //图片上传
    @Multipart
    @POST("/index")
    Observable<BaseBean<PictureBean>> uploadPicture(@PartMap Map<String, RequestBody> params);
}
