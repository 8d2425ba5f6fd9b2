/*
 * Singleton that sends a user code and a visitor time string to the addVisitorTime call and
 * exposes the reply as LiveData of a Resource.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class AddVisitorTimeRepo {

    public static AddVisitorTimeRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AddVisitorTimeRepo();
        }
        return INSTANCE;
    }

    private static AddVisitorTimeRepo INSTANCE;

    /**
     * Both strings are forwarded unchecked; convertResource drops the Result wrapper that convert
     * would keep.
     */
    public LiveData<Resource<Object>> addVisitorTime(String userCode, String visitorTime) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().addVisitorTime(userCode, visitorTime));
    }
}
