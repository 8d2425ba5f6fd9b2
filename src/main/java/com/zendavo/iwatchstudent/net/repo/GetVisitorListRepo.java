/*
 * Requests one page of visitors and exposes it as LiveData of a Resource, from a shared instance
 * that is created lazily.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetVisitorResponse;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class GetVisitorListRepo {

    private static GetVisitorListRepo INSTANCE;

    public static GetVisitorListRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetVisitorListRepo();
        }
        return INSTANCE;
    }

    /**
     * page and pageSize go to getVisitorList in this order, with no range checks.
     */
    public LiveData<Resource<GetVisitorResponse>> getVisitorList(int page, int pageSize) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getVisitorList(page, pageSize));
    }
}
