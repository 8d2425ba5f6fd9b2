/*
 * Sends caller-built multipart parts to the setHead API through one shared instance. convert keeps
 * the whole Result with its String payload inside the Resource, so callers see both the server's
 * status and the returned string.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

import java.util.List;

import okhttp3.MultipartBody;

public class SetHeadRepo {

    private static SetHeadRepo INSTANCE;


    public static SetHeadRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SetHeadRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<Result<String>>> setHead(List<MultipartBody.Part> body){
        return ResourceConvertUtils.convert(ApiServiceFac.get().setHead(body));
    }
}
