/*
 * Requests one page of phone entries as LiveData of a Resource, using a singleton built on the
 * first call.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetPhoneListResponse;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class GetPhoneListRepo {

    private static GetPhoneListRepo INSTANCE;

    public static GetPhoneListRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetPhoneListRepo();
        }
        return INSTANCE;
    }

    /**
     * page and size go to getPhoneList as given; no bounds are checked here.
     */
    public LiveData<Resource<GetPhoneListResponse>> getPhoneList(int page, int size) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getPhoneList(page, size));
    }
}
