/*
 * Loads class details for a class id through ApiServiceFac and returns the list as LiveData
 * wrapping the server Result.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetClassInfoResponse;
import com.zendavo.iwatchstudent.net.response.Result;

import java.util.List;

import static com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils.convert;

public class GetClassInfoRepo {

    /**
     * Returns the shared instance, constructing it only on the first call.
     */
    public static GetClassInfoRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new GetClassInfoRepo();
        return INSTANCE;
    }

    private static GetClassInfoRepo INSTANCE;

    /*获取班级信息*/
    public LiveData<Resource<Result<List<GetClassInfoResponse>>>> getClassInfo(int class_id) {
        // class_id is forwarded unchanged. The reply keeps its Result, so the list is read from
        // its data alongside the code and msg.
        return convert(ApiServiceFac.get().getClassInfo(class_id));
    }

}
