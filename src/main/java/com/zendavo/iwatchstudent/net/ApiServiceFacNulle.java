/*
 * Builds a second ApiService against its own base address and takes its HTTP client from
 * OkHttpUtilsNulle instead of OkHttpUtils, with the same Gson and LiveData setup as ApiServiceFac.
 * As there, init must run before get.
 */
package com.zendavo.iwatchstudent.net;

import android.content.Context;

import com.google.gson.Gson;
import com.zendavo.iwatchstudent.net.response.OkHttpUtilsNulle;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.LiveDataCallAdapterFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiServiceFacNulle {

    /**
     * This field is separate from the one in ApiServiceFac, so both services can exist at once.
     * Until init runs here, get returns null even if ApiServiceFac has been set up.
     */
    private static ApiService mApiService;

    private ApiServiceFacNulle(Context context) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetWorkConstant.url("http://edu.example:9000/api/"))
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .client(OkHttpUtilsNulle.newInstance(context).build())
                .build();
        mApiService = retrofit.create(ApiService.class);
    }

    public static ApiService get() {
        return mApiService;
    }

    public static ApiServiceFacNulle init(Context context) {
        return new ApiServiceFacNulle(context);
    }
}
