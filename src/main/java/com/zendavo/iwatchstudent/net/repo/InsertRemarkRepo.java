/*
 * Submits a new remark to the service and reports the outcome as LiveData of a Resource; one
 * shared instance serves callers.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class InsertRemarkRepo {

    private static InsertRemarkRepo INSTANCE;

    public static InsertRemarkRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new InsertRemarkRepo();
        }
        return INSTANCE;
    }

    /**
     * The payload is typed Object, so callers get the status but no typed data; all five arguments
     * pass through unchecked.
     */
    public LiveData<Resource<Object>> insertRemark(Long type, Long appraiserId, String remark, String cycle, String time) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().insertRemark(type,appraiserId,remark,cycle,time));
    }

}
