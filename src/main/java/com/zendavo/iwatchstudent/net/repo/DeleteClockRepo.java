/*
 * Deletes one alarm clock by id through ApiServiceFac and returns the reply as LiveData.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.Result;

import static com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils.convert;

public class DeleteClockRepo {
    public static DeleteClockRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new DeleteClockRepo();
        return INSTANCE;
    }

    private static DeleteClockRepo INSTANCE;

    /*删除闹钟*/
    public LiveData<Resource<Result<Object>>> getClockList(Long id) {
        // Issues the deleteClock request. Going by the return type, convert keeps the server's
        // whole Result inside the Resource, so its code and msg remain readable.
        return convert(ApiServiceFac.get().deleteClock(id));
    }
}
