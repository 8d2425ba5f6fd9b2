/*
 * Fetches a page of requests filtered by status and exposes it as LiveData, with a shared instance
 * that is created lazily.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetRequestListResponse;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class GetRequestListRepo {

    private static GetRequestListRepo INSTANCE;

    public static GetRequestListRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetRequestListRepo();
        }
        return INSTANCE;
    }

    /**
     * Uses convert rather than convertResource, so the Resource holds the Result envelope around
     * the response instead of the response itself.
     */
    public LiveData<Resource<Result<GetRequestListResponse>>> getRequestList(int status, int pageIndex, int pageSize) {
        return ResourceConvertUtils.convert(ApiServiceFac.get().getRequestList(status, pageIndex, pageSize));
    }
}
