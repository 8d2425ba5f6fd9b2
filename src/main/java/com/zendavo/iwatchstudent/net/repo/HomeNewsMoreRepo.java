/*
 * Pages through more news items, returned as LiveData whose Resource keeps the Result envelope;
 * one lazily made instance is shared.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetHomeNewsMoreResponse;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class HomeNewsMoreRepo {

    private static HomeNewsMoreRepo INSTANCE;

    public static HomeNewsMoreRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new HomeNewsMoreRepo();
        }
        return INSTANCE;
    }

    /**
     * The argument order here is page, size, order, unlike GetLocationListRepo, which takes order
     * between page and size.
     */
    public LiveData<Resource<Result<GetHomeNewsMoreResponse>>> getNewsMore(int page,int size,String order) {
        return ResourceConvertUtils.convert(ApiServiceFac.get().getNewsMore(page,size,order));
    }
}
