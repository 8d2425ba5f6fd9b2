/*
 * Fetches the father's information for a bindid through ApiServiceFac and returns it as LiveData
 * of a Resource holding the server Result.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetFatherInfoResponse;
import com.zendavo.iwatchstudent.net.response.Result;

import static com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils.convert;

public class GetFatherInfoRepo {

    /**
     * Builds the one shared instance on the first call and hands back the same object afterwards.
     */
    public static GetFatherInfoRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new GetFatherInfoRepo();
        return INSTANCE;
    }

    private static GetFatherInfoRepo INSTANCE;

    /**
     * 获取父亲信息
     */
    public LiveData<Resource<Result<GetFatherInfoResponse>>> getFatherInfo(int bindid) {
        // bindid is an int here, unlike the Long taken by most other lookups in this package, and
        // it is passed through unchanged.
        return convert(ApiServiceFac.get().getFatherInfo(bindid));
    }

}
