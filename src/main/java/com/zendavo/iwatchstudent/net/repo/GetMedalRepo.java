/*
 * Fetches one medal record by id and exposes it as LiveData of a Resource, from a lazily created
 * shared instance.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetMedalResponse;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class GetMedalRepo {

    private static GetMedalRepo INSTANCE;

    /**
     * Only the first call constructs; later calls return the stored object.
     */
    public static GetMedalRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetMedalRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<GetMedalResponse>> getMedal(Long id) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getMedal(id));
    }
}
