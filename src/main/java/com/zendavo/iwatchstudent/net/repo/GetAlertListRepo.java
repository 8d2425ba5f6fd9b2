/*
 * Requests one page of alerts through ApiServiceFac and returns it as LiveData of a Resource that
 * still holds the server Result.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetAlertListResponse;
import com.zendavo.iwatchstudent.net.response.Result;

import static com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils.convert;

public class GetAlertListRepo {

    public static GetAlertListRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new GetAlertListRepo();
        return INSTANCE;
    }

    private static GetAlertListRepo INSTANCE;

    /**
     * All five arguments go through unchanged in the order type, bindid, relation, page, size.
     * Paging values are not checked here, so their base and limits are whatever the server
     * accepts.
     */
    public LiveData<Resource<Result<GetAlertListResponse>>> getAlertList(int type, Long bindid, String relation, int page, int size) {
        return convert(ApiServiceFac.get().getAlertList(type, bindid, relation, page, size));
    }

}
