/*
 * Singleton that sends a changeClock request for an existing entry, given by id, and wraps the
 * reply as Resource LiveData.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class ChangeClockRepo {

    public static ChangeClockRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ChangeClockRepo();
        }
        return INSTANCE;
    }

    private static ChangeClockRepo INSTANCE;

    /**
     * Same arguments as AddClockRepo's method plus the int id, forwarded in that order; convert
     * keeps the Result envelope.
     */
    public LiveData<Resource<Result<Object>>> getClockList(Long StudentID, String time, String isNormal, int id) {
        return ResourceConvertUtils.convert(ApiServiceFac.get().changeClock(StudentID, time, isNormal, id));
    }
}
