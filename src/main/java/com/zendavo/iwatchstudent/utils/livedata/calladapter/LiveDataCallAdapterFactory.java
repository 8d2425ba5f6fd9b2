/*
 * Lets Retrofit service methods declared as LiveData<Result<T>> return a LiveData that runs its
 * call once. The factory handles only LiveData return types and requires the inner type to be
 * Result. The adapter then has Retrofit deserialize bodies as that Result type. The call is
 * enqueued on the first onActive, and each outcome, success or failure, arrives as one posted
 * Result.
 */
package com.zendavo.iwatchstudent.utils.livedata.calladapter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.net.response.Result;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Retrofit 适配器：接口返回 LiveData<Result<T>>。
 * 请求在第一次有观察者时发出，只发出一次；网络或 HTTP 失败都变成 code 999 的 Result。
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    /**
     * 客户端自己的“连接服务器失败”错误码
     */
    public static final int CODE_NET_ERROR = 999;

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // Returning null lets Retrofit try the next registered factory for other return types.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        // For LiveData<Result<User>> this yields Result<User>, which becomes the response type
        // Retrofit converts bodies into.
        Type resultType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(resultType) != Result.class) {
            throw new IllegalArgumentException("LiveData must hold a Result");
        }
        return new LiveDataCallAdapter<>(resultType);
    }

    private static class LiveDataCallAdapter<T> implements CallAdapter<Result<T>, LiveData<Result<T>>> {
        private final Type responseType;

        LiveDataCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @NonNull
        @Override
        public Type responseType() {
            return responseType;
        }

        @NonNull
        @Override
        public LiveData<Result<T>> adapt(@NonNull Call<Result<T>> call) {
            return new LiveData<Result<T>>() {
                // onActive runs each time the observer count goes from zero to one. The flag lets
                // only the first of those enqueue, since a Retrofit Call can be executed only
                // once.
                private final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(new Callback<Result<T>>() {
                            @Override
                            public void onResponse(@NonNull Call<Result<T>> call, @NonNull Response<Result<T>> response) {
                                Result<T> body = response.body();
                                // A 2xx reply with no body is handled like an HTTP error. For
                                // example, a 404 posts code 999 with the message "404 Not Found".
                                if (response.isSuccessful() && body != null) {
                                    // postValue may be called from any thread and delivers on the
                                    // main thread.
                                    postValue(body);
                                } else {
                                    postValue(new Result<>(CODE_NET_ERROR, response.code() + " " + response.message()));
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<Result<T>> call, @NonNull Throwable t) {
                                // Connection errors and timeouts end up here. The message comes
                                // from the exception and can be null.
                                postValue(new Result<>(CODE_NET_ERROR, t.getMessage()));
                            }
                        });
                    }
                }
            };
        }
    }
}
