/*
 * Loads the alarm clocks for an id through ApiServiceFac and returns them as LiveData of a
 * Resource that holds the server Result.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.ClockManageResponse;
import com.zendavo.iwatchstudent.net.response.Result;

import java.util.List;

import static com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils.convert;

public class GetClockRepo {

    /**
     * Creates the single instance on demand and reuses it on later calls.
     */
    public static GetClockRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new GetClockRepo();
        return INSTANCE;
    }

    private static GetClockRepo INSTANCE;

    /*获得闹钟列表*/
    public LiveData<Resource<Result<List<ClockManageResponse>>>> getClockList(Long id) {
        // The id is passed straight to getClockList, and the Result wrapper is kept around the
        // list of clocks.
        return convert(ApiServiceFac.get().getClockList(id));
    }

}
