/*
 * Singleton that submits leave requests to the shared API service in two forms. addRequestLeave1
 * sends the same seven values in the same order plus a trailing long time. Both keep the Result
 * envelope inside the Resource.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class AddRequestLeveRepo {

    public static AddRequestLeveRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AddRequestLeveRepo();
        }
        return INSTANCE;
    }

    private static AddRequestLeveRepo INSTANCE;

    /**
     * studentName is a Long here and is forwarded as is; the ints leaveType, quantity and rang go
     * through without range checks.
     */
    public LiveData<Resource<Result<Object>>> addRequestLeave(Long studentName, int leaveType, String startTime, String endTime, String reason, int quantity, int rang) {
        return ResourceConvertUtils.convert(ApiServiceFac.get().addRequestLeave(studentName, leaveType, startTime, endTime, reason, quantity, rang));
    }

    public LiveData<Resource<Result<Object>>> addRequestLeave1(Long studentName, int leaveType, String startTime, String endTime, String reason, int quantity, int rang, long time) {
        return ResourceConvertUtils.convert(ApiServiceFac.get().addRequestLeave1(studentName, leaveType, startTime, endTime, reason, quantity, rang, time));
    }
}
