/*
 * Sends the outGetui call for a member id and type, and reports the untyped result as LiveData of
 * a Resource.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class OutGeTuiRepo {

    private static OutGeTuiRepo INSTANCE;

    /**
     * Returns the stored instance, creating it on the first call only.
     */
    public static OutGeTuiRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new OutGeTuiRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<Object>> outGetui(int memberId, int memberType) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().outGetui(memberId, memberType));
    }
}
