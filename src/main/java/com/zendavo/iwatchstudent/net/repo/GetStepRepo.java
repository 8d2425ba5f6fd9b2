/*
 * Fetches step records for one id as a List inside a Resource, delivered through LiveData; one
 * instance is shared.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetStepResponse;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

import java.util.List;

public class GetStepRepo {

    private static GetStepRepo INSTANCE;

    public static GetStepRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetStepRepo();
        }
        return INSTANCE;
    }

    /**
     * The Long id is forwarded to getStep without a null check.
     */
    public LiveData<Resource<List<GetStepResponse>>> getStep(Long id) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getStep(id));
    }
}
