/*
 * Two leave-attachment calls share one lazily created instance. videoLeave posts a caller-built
 * request body to an upload address produced by NetWorkConstant.url, and addImgToLeave attaches a
 * string of URLs to a leave record by id. Both keep the whole Result inside the Resource they
 * return.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.NetWorkConstant;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

import okhttp3.RequestBody;

public class VideoLeaveRepo {
    private static VideoLeaveRepo INSTANCE;
    public static VideoLeaveRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new VideoLeaveRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<Result<String>>> videoLeave(RequestBody body){
        return ResourceConvertUtils.convert(ApiServiceFac.get().videoLeave(body, NetWorkConstant.url("http://oss.files.example/file/upload/list")));
    }

    /**
     * urls is sent as one string, so any joining of several addresses is left to the caller.
     */
    public LiveData<Resource<Result<Object>>> addImgToLeave(Long id, String urls) {
        return ResourceConvertUtils.convert(ApiServiceFac.get().addImgToLeave(id, urls));
    }
}
