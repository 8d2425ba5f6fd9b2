/*
 * Singleton that deletes a remark by comment id through the shared API service and returns the
 * reply as Resource LiveData.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class DelRemarkRepo {

    public static DelRemarkRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DelRemarkRepo();
        }
        return INSTANCE;
    }

    private static DelRemarkRepo INSTANCE;

    /**
     * A null commentId is passed straight through; no check happens here.
     */
    public LiveData<Resource<Object>> delRemark(Long commentId) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().delRemark(commentId));
    }
}
