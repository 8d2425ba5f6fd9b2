/*
 * Wraps the score-list request for one id as LiveData of a Resource holding a List, through one
 * shared instance.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetScoreListResponse;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

import java.util.List;

public class GetScoreListRepo {

    /**
     * Null until newInstance first runs; after that, every caller gets this object.
     */
    private static GetScoreListRepo INSTANCE;

    public static GetScoreListRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetScoreListRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<List<GetScoreListResponse>>> getScoreList(Long id) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getScoreList(id));
    }
}
