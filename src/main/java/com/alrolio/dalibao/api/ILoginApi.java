/*
 * Login, registration, code sending, password and public-info calls, all form POSTs to the base
 * URL with replies wrapped in BaseBean.
 */
package com.alrolio.dalibao.api;

import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.UserInfoBean;
import com.alrolio.dalibao.bean.shop.PublicBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ILoginApi {
    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<UserInfoBean>> login(@FieldMap Map<String, String> params);

    /**
     * Unlike the map-based calls, both fields are named here, so the form always carries exactly
     * method and mobile; the reply's data is left untyped.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean> vertifyCode(@Field("method") String method, @Field("mobile") String mobile);

    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean> register(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean> forgetpsd(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<PublicBean>> publicinfo(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean> changepsd(@FieldMap Map<String, String> params);
}
