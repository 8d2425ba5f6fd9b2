/*
 * Uploads prebuilt multipart parts through setChildHead and adapts the reply with convert. Unlike
 * convertResource, convert keeps the whole Result around the String payload, so callers can read
 * the server's code and message as well as the returned string.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * @Description: 设置孩子头像
 */
public class SetChildHeadRepo {

    private static SetChildHeadRepo INSTANCE;


    public static SetChildHeadRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SetChildHeadRepo();
        }
        return INSTANCE;
    }

    /**
     * The caller builds the parts, and nothing is added or checked here, so an empty list is sent
     * as it is.
     */
    public LiveData<Resource<Result<String>>> setChildHead(List<MultipartBody.Part> body){
        return ResourceConvertUtils.convert(ApiServiceFac.get().setChildHead(body));
    }


}
