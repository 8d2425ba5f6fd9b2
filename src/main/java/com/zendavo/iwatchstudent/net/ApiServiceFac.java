/*
 * Builds one Retrofit-backed ApiService that uses Gson for JSON and a call adapter that lets
 * methods return LiveData, then keeps it in a static field. init must run before get, because get
 * only reads that field and returns null until init has run.
 */
package com.zendavo.iwatchstudent.net;

import android.content.Context;

import com.google.gson.Gson;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.LiveDataCallAdapterFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @label 接口服务创建工厂
 */
public class ApiServiceFac {

    private static ApiService mApiService;

    private ApiServiceFac(Context context) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetWorkConstant.url("http://203.0.113.10:8890/api/"))
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .client(OkHttpUtils.newInstance(context).build())
                .build();
        // Each init replaces the shared instance, while references already returned by get keep
        // the old one.
        mApiService = retrofit.create(ApiService.class);
    }

    public static ApiService get() {
        return mApiService;
    }

    public static ApiServiceFac init(Context context) {
        return new ApiServiceFac(context);
    }
}
