/*
 * Fetches the feature services to display for the given bindid and returns the reply as LiveData
 * of a Resource.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetAbilityResponse;

import static com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils.convertResource;

public class GetAbilityRepo {

    /**
     * Creates the one shared instance on demand and reuses it on every later call.
     */
    public static GetAbilityRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new GetAbilityRepo();
        return INSTANCE;
    }

    private static GetAbilityRepo INSTANCE;

    /**
     * 查询需要显示的功能服务
     */
    public LiveData<Resource<GetAbilityResponse>> getAbility(Long bindid) {
        // Going by its return type, the Resource carries GetAbilityResponse itself rather than a
        // Result wrapper.
        return convertResource(ApiServiceFac.get().getAbility(bindid));
    }

}
