/*
 * Turns the heart request for one id into LiveData holding a Resource; callers share one lazily
 * made instance.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetLastHeartResponse;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class GetHeartRepo {

    private static GetHeartRepo INSTANCE;

    public static GetHeartRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetHeartRepo();
        }
        return INSTANCE;
    }

    /**
     * The id goes to the service unchanged, and the result type is the same one GetLastHeartRepo
     * returns.
     */
    public LiveData<Resource<GetLastHeartResponse>> getHeart(Long id) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getHeart(id));
    }
}
