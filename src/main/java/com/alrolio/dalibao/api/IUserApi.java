/*
 * User profile, bank card, withdrawal record, invite code and image upload calls, each posting to
 * the base URL and replying in a BaseBean. All of them except upImg send a url-encoded form.
 */
package com.alrolio.dalibao.api;

import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.InvatecodeBean;
import com.alrolio.dalibao.bean.MoneyOutRecordBean;
import com.alrolio.dalibao.bean.UpImgBean;
import com.alrolio.dalibao.bean.UserInfoBean;
import com.alrolio.dalibao.bean.bank.Addbankcardbean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface IUserApi {


    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<UserInfoBean>> getUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<Addbankcardbean>> allBank(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<MoneyOutRecordBean>> moneyoutrecord(@FieldMap Map<String, String> params);
    /**
     * Returns the updated user as a UserInfoBean, the same type getUserInfo reads.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<UserInfoBean>> changeUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<InvatecodeBean>> getInvatecode(@FieldMap Map<String, String> params);

    /**
     * Multipart instead of form encoding: each map key names one part and its RequestBody carries
     * the content, so file and text values travel as parts of the same request.
     */
    @Multipart
    @POST(".")
    Observable<BaseBean<UpImgBean>> upImg(@PartMap Map<String, RequestBody> params);
    /**
     * 领取余额和提现
     */
    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<List<String>>> outbankmoney(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<List<String>>> addBankCard(@FieldMap Map<String, String> params);
}
