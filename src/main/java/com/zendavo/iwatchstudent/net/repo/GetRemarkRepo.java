/*
 * Loads a page of remarks filtered by a type id and exposes it as LiveData of a Resource, through
 * one shared instance.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetRemarkResponse;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class GetRemarkRepo {

    private static GetRemarkRepo INSTANCE;

    public static GetRemarkRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetRemarkRepo();
        }
        return INSTANCE;
    }

    /**
     * pageIndex and pageSize pass straight through; InsertRemarkRepo uses the same Long type when
     * it writes remarks.
     */
    public LiveData<Resource<GetRemarkResponse>> getRemark(Long type, int pageIndex, int pageSize) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getRemark(type, pageIndex, pageSize));
    }

}
