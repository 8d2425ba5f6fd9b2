/*
 * Requests one page of a child's leave requests through ApiServiceFac and returns it as LiveData
 * wrapping the server Result.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetChildLeaveResponse;
import com.zendavo.iwatchstudent.net.response.Result;

import static com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils.convert;

public class GetChildLeaveRepo {

    /**
     * Lazily creates the shared instance and returns the same one thereafter.
     */
    public static GetChildLeaveRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new GetChildLeaveRepo();
        return INSTANCE;
    }

    private static GetChildLeaveRepo INSTANCE;

    /*获得孩子请假列表*/
    public LiveData<Resource<Result<GetChildLeaveResponse>>> getRequestList(Long bindid, int page, int size, int status) {
        // Arguments are forwarded in the order bindid, page, size, status. status filters the list
        // on the server side, and nothing is validated here.
        return convert(ApiServiceFac.get().getChildLeaveList(bindid, page, size, status));
    }
}
