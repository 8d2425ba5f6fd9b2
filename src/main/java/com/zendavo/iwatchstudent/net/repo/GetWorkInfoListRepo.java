/*
 * Fetches work info between two time strings and returns it as LiveData of a Resource, through a
 * shared singleton.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetWorkInfoListResponse;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class GetWorkInfoListRepo {

    private static GetWorkInfoListRepo INSTANCE;

    public static GetWorkInfoListRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetWorkInfoListRepo();
        }
        return INSTANCE;
    }

    /**
     * startTime and endTime are passed as raw strings; their format and order are not checked
     * here.
     */
    public LiveData<Resource<GetWorkInfoListResponse>> getWorkInfolList(String startTime,String endTime) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getWorkInfolList(startTime,endTime));
    }
}
