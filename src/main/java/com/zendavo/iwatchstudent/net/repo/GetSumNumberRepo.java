/*
 * Wraps the sum-number request for one id as LiveData of a Resource, using one instance made on
 * first use.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetSumNumberResponse;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class GetSumNumberRepo {

    private static GetSumNumberRepo INSTANCE;

    public static GetSumNumberRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetSumNumberRepo();
        }
        return INSTANCE;
    }

    /**
     * The id is passed on unchanged; the repo stores no result, so nothing is cached at this
     * level.
     */
    public LiveData<Resource<GetSumNumberResponse>> getSumNumber(Long id) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getSumNumber(id));
    }
}
