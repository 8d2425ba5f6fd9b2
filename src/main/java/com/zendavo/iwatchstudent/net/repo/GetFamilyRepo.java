/*
 * Loads the family-member list for a bindid through ApiServiceFac and returns it as LiveData
 * wrapping the server Result.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetFamilyResponse;
import com.zendavo.iwatchstudent.net.response.Result;

import java.util.List;

import static com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils.convert;

public class GetFamilyRepo {

    /**
     * Returns the single shared instance, creating it on first use.
     */
    public static GetFamilyRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new GetFamilyRepo();
        return INSTANCE;
    }

    private static GetFamilyRepo INSTANCE;

    /**
     * 获取家人列表
     */
    public LiveData<Resource<Result<List<GetFamilyResponse>>>> getFamily(Long bindid) {
        // bindid is forwarded as given. The reply keeps its Result, so the family list is read
        // from its data next to code and msg.
        return convert(ApiServiceFac.get().getFamily(bindid));
    }

}
