/*
 * Singleton that deletes a leave request, given its id and an int type, through the shared API
 * service and returns Resource LiveData.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class DelRequestLeaveRepo {

    public static DelRequestLeaveRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DelRequestLeaveRepo();
        }
        return INSTANCE;
    }

    private static DelRequestLeaveRepo INSTANCE;

    /**
     * Both values go to delRequestLeave in the order received, without checks.
     */
    public LiveData<Resource<Object>> delRequestLeave(Long requestId, int type) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().delRequestLeave(requestId, type));
    }
}
