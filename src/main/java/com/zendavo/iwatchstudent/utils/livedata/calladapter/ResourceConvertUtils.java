/*
 * Turns a one-shot Result stream into Resource states for the UI. Each converter starts with
 * LOADING and takes the first Result the source emits. It then detaches from the source, so later
 * emissions are ignored. Code 0 maps to SUCCESS.
 */
package com.zendavo.iwatchstudent.utils.livedata.calladapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.response.Result;

/**
 * 把接口的 LiveData<Result<T>> 转成界面观察的 Resource：先 LOADING，再 SUCCESS 或 ERROR。
 */
public class ResourceConvertUtils {

    /**
     * 保留整个 Result；code != 0（包括 999）为 ERROR，errorCode 即 code，Result 仍作为 data。
     */
    public static <T> LiveData<Resource<Result<T>>> convert(LiveData<Result<T>> source) {
        MediatorLiveData<Resource<Result<T>>> liveData = new MediatorLiveData<>();
        // setValue must run on the main thread, so these converters have to be built there.
        liveData.setValue(Resource.loading(null));
        liveData.addSource(source, result -> {
            // Detaching first means a source that emits again cannot produce a second SUCCESS or
            // ERROR.
            liveData.removeSource(source);
            // A 999 from the call adapter takes the error branch like any server error code.
            if (result.code == 0) {
                liveData.setValue(Resource.success(result));
            } else {
                liveData.setValue(Resource.error(result.code, result.msg, result));
            }
        });
        return liveData;
    }

    /**
     * 只取 data；code != 0 为 ERROR，errorCode 即 code。
     */
    public static <T> LiveData<Resource<T>> convertResource(LiveData<Result<T>> source) {
        MediatorLiveData<Resource<T>> liveData = new MediatorLiveData<>();
        liveData.setValue(Resource.loading(null));
        liveData.addSource(source, result -> {
            liveData.removeSource(source);
            if (result.code == 0) {
                liveData.setValue(Resource.success(result.data));
            } else {
                liveData.setValue(Resource.error(result.code, result.msg, null));
            }
        });
        return liveData;
    }
}
