/*
 * Singleton that asks the shared API service for a real-name check; the reply payload is typed as
 * an Integer inside the Resource.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class CheckRealNameRepo {

    public static CheckRealNameRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CheckRealNameRepo();
        }
        return INSTANCE;
    }

    private static CheckRealNameRepo INSTANCE;

    /**
     * convertResource yields Resource<Integer> directly, without the Result wrapper that convert
     * keeps.
     */
    public LiveData<Resource<Integer>> checkRealName() {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().checkRealName());
    }
}
