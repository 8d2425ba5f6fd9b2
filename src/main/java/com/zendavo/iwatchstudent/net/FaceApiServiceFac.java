/*
 * Builds the face API client and keeps it in a static field. init(context) must run before get(),
 * which returns null until then. Each init call builds a new service and replaces the shared one.
 * The base URL goes through NetWorkConstant.url, so the server-root system property can redirect
 * it.
 */
package com.zendavo.iwatchstudent.net;

import android.content.Context;

import com.google.gson.Gson;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.LiveDataCallAdapterFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FaceApiServiceFac {
    private FaceApiServiceFac(Context context){
        mApiService = new Retrofit.Builder()
                .baseUrl(NetWorkConstant.url("http://192.168.1.215:10300"))
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .client(OkHttpUtils.newInstance(context).build())
                .build().create(FaceApiService.class);
    }

    public static FaceApiService get(){
        return mApiService;
    }

    private static FaceApiService mApiService;

    public static FaceApiServiceFac init(Context context){
        return new FaceApiServiceFac(context);
    }
}
