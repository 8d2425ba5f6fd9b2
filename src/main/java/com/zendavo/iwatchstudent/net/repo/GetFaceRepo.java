/*
 * Asks the server for the face registration address and returns it as LiveData of a Resource.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetFaceResponse;

import static com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils.convertResource;

public class GetFaceRepo {

    /**
     * Creates the shared instance lazily and returns it each time.
     */
    public static GetFaceRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new GetFaceRepo();
        return INSTANCE;
    }

    private static GetFaceRepo INSTANCE;

    /**
     * 获取人脸注册地址
     */
    public LiveData<Resource<GetFaceResponse>> getFaceRegister() {
        // Takes no arguments, so every call sends the same request and produces a new LiveData for
        // its reply.
        return convertResource(ApiServiceFac.get().getFaceRegister());
    }
}
