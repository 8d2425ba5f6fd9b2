/*
 * Pages through location records as LiveData of a Resource; one lazily created instance serves all
 * callers.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetLocationListResponse;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class GetLocationListRepo {

    private static GetLocationListRepo INSTANCE;

    public static GetLocationListRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetLocationListRepo();
        }
        return INSTANCE;
    }

    /**
     * The method name differs from the service call getChildLocation, but all four arguments pass
     * through in the same order, with no checking.
     */
    public LiveData<Resource<GetLocationListResponse>> getLocationList(int page, String order, int size, int type) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getChildLocation(page, order, size, type));
    }
}
