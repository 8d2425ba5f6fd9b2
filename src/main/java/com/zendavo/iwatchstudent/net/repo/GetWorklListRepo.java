/*
 * Loads a page of work items for a cycle and a time, exposed as LiveData of a Resource, from one
 * shared instance.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetWorkListResponse;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class GetWorklListRepo {

    private static GetWorklListRepo INSTANCE;

    public static GetWorklListRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetWorklListRepo();
        }
        return INSTANCE;
    }

    /**
     * All four arguments pass through in order; cycle and time stay unparsed strings.
     */
    public LiveData<Resource<GetWorkListResponse>> getWorkList(String cycle,String time,int page,int pageSize) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getWorkList(cycle,time,page,pageSize));
    }
}
