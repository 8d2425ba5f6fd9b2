/*
 * Lazily created singleton that forwards an add-clock request to the shared API service and wraps
 * the reply as observable Resource data.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class AddClockRepo {

    public static AddClockRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AddClockRepo();
        }
        return INSTANCE;
    }

    private static AddClockRepo INSTANCE;

    /**
     * Sends the addClock request with the three values unchanged; convert keeps the full Result
     * envelope inside the Resource.
     */
    public LiveData<Resource<Result<Object>>> getClockList(Long StudentID,String time,String isNormal) {
        return ResourceConvertUtils.convert(ApiServiceFac.get().addClock(StudentID,time,isNormal));
    }
}
