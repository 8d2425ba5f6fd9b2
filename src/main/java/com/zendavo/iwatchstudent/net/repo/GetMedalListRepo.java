/*
 * Requests one page of medals for a starId and exposes it as LiveData of a Resource, through a
 * shared singleton.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetMedalListResponse;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class GetMedalListRepo {

    private static GetMedalListRepo INSTANCE;

    public static GetMedalListRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetMedalListRepo();
        }
        return INSTANCE;
    }

    /**
     * starId is a primitive long, so unlike the Long ids in other repos it cannot be null; page
     * and size pass through unchecked.
     */
    public LiveData<Resource<GetMedalListResponse>> getMedalList(long starId, int page, int size) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getMedalList(starId, page, size));
    }
}
