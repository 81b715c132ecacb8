/*
 * Retrofit declarations for address lookups and edits, plus one bank-card delete. Each is a form
 * POST to the base URL that returns a cold Observable, so nothing is sent until it is subscribed.
 * All of them share the same path and verb, so only the posted map tells the server which
 * operation is meant.
 */
package com.alrolio.dalibao.api;

import com.alrolio.dalibao.bean.AllAddressBean;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.address.AddressBean;
import com.alrolio.dalibao.bean.address.CityInfoBean;
import com.alrolio.dalibao.bean.bank.Bankbean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IAddressApi {

    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<AllAddressBean>> allAddress(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<CityInfoBean>> getCity(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<List<String>>> addAddress(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<List<AddressBean>>> deleteAddress(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<List<Bankbean>>> deletebank(@FieldMap Map<String, String> params);
}
