/*
 * Loads the home notice list as LiveData of a Resource that wraps a Result of a List; a single
 * instance is reused.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.HomeNoticeListResponse;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

import java.util.List;

public class HomeNoticeListRepo {

    private static HomeNoticeListRepo INSTANCE;

    public static HomeNoticeListRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new HomeNoticeListRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<Result<List<HomeNoticeListResponse>>>> getNotice() {
        // Always sends the constant 1 to getHomeNotice, so callers cannot choose that argument.
        return ResourceConvertUtils.convert(ApiServiceFac.get().getHomeNotice(1));
    }
}
