package com.alrolio.dalibao.utils;

import com.alrolio.dalibao.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app, on the base URL of R.string.base_url, reading JSON with Gson and
 * answering with RxJava2 Observables.
 */
public class RetrofitFactory {
    private static Retrofit retrofit;

    /**
     * Synchronized so that two threads building at once cannot make two instances.
     * ContextUitls.init must have run first.
     */
    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(ContextUitls.getContext().getString(R.string.base_url))
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
