/*
 * Offers two calls, the child list and getOtherLeaveDetails by id, and routes both through convert
 * so that each Resource keeps its Result envelope; a single lazily created instance serves them.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetChildResponse;
import com.zendavo.iwatchstudent.net.response.LeaveMatterDetail;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

import java.util.List;

public class GetStudentRepo {

    private static GetStudentRepo INSTANCE;

    public static GetStudentRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetStudentRepo();
        }
        return INSTANCE;
    }

    /**
     * The caller passes no parameters, so the request for the child list is the same every time.
     */
    public LiveData<Resource<Result<List<GetChildResponse>>>> getStudent() {
        return ResourceConvertUtils.convert(ApiServiceFac.get().getChild());
    }
    /**
     * id is a primitive long, so it cannot be null.
     */
    public LiveData<Resource<Result<LeaveMatterDetail>>> getOtherLeaveDetails(long id) {
        return ResourceConvertUtils.convert(ApiServiceFac.get().getOtherLeaveDetails(id));
    }
}
