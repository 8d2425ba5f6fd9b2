/*
 * Singleton with two calls to the shared API service: addReply posts a prebuilt request body, and
 * getReportNum fetches a ReportNum. Both use convert, so observers get the full Result envelope
 * inside the Resource.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.ReportNum;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

import okhttp3.RequestBody;

public class AddReplyRepo {

    public static AddReplyRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AddReplyRepo();
        }
        return INSTANCE;
    }

    private static AddReplyRepo INSTANCE;

    /**
     * The caller builds the RequestBody, including its content type, and it is passed through
     * unchanged.
     */
    public LiveData<Resource<Result<Object>>> addReply(RequestBody requestBody) {
        return ResourceConvertUtils.convert(ApiServiceFac.get().addReply( requestBody));
    }

    public LiveData<Resource<Result<ReportNum>>> getReportNum() {
        return ResourceConvertUtils.convert(ApiServiceFac.get().getReportNum());
    }

}
