/*
 * Wraps the latest-heart request for one id as LiveData of a Resource, using one instance created
 * on first use.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetLastHeartResponse;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class GetLastHeartRepo {

    /**
     * Stays null until newInstance first runs, then holds the shared object.
     */
    private static GetLastHeartRepo INSTANCE;

    public static GetLastHeartRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetLastHeartRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<GetLastHeartResponse>> getLastHeart(Long id) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getLastHeart(id));
    }
}
