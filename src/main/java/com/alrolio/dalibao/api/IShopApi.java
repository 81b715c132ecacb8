/*
 * Shop, exchange, notice, payment and order calls, plus one GET that downloads a file from any
 * address. Every form call posts to the base URL, replies come wrapped in BaseBean, and a request
 * goes out only when its Observable is subscribed.
 */
package com.alrolio.dalibao.api;

import com.alrolio.dalibao.bean.BannerBean;
import com.alrolio.dalibao.bean.BaseBean;
import com.alrolio.dalibao.bean.ExchangeRecoredBean;
import com.alrolio.dalibao.bean.NoticeBean;
import com.alrolio.dalibao.bean.ShopListBean;
import com.alrolio.dalibao.bean.VipExchangeBean;
import com.alrolio.dalibao.bean.shop.AddshopBean;
import com.alrolio.dalibao.bean.shop.GetfristaddressBean;
import com.alrolio.dalibao.bean.shop.PayInfoBean;
import com.alrolio.dalibao.bean.shop.ShopInfoBean;
import com.alrolio.dalibao.bean.shop.WechatPayBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface IShopApi {


    /**
     * The fixed fields method and type make up the whole form; when all calls share one path, the
     * method field is what picks the server operation.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<ShopListBean>> shopList(@Field("method") String method, @Field("type") String type);

    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<List<ExchangeRecoredBean>>> exchangeRecored(@FieldMap Map<String, String> params);
    /**
     * Only the method field is sent, so the banner list takes no other input.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<BannerBean>> banner(@Field("method") String method);

    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<VipExchangeBean>> exchangeList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<ShopInfoBean>> shopInfo(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<List<String>>> exchangeShop(@FieldMap Map<String, String> params);
    /**
     * Pays an order by exchange; posts the same kind of map as exchangeShop, with an untyped reply,
     * so callers must pick by the reply they need.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean> exchangePay(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<List<NoticeBean>>> notice(@FieldMap Map<String, String> params);

    /**
     * Returns the payment parameters as a WechatPayBean; getpayforinfo below posts to the same
     * endpoint and returns a PayInfoBean instead.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<WechatPayBean>> getWechatPay(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<PayInfoBean>> getpayforinfo(@FieldMap Map<String, String> params);

    /**
     * 生成订单
     */

    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<AddshopBean>> adduserorder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean<GetfristaddressBean>> getFirstAddress(@FieldMap Map<String, String> params);

    @Streaming
    @GET
    Observable<ResponseBody> down(@Url() String url);
}
