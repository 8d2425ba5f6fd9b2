/*
 * Fetches a child's information for a bindid through ApiServiceFac and exposes it as LiveData.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetChildInfoResponse;

import static com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils.convertResource;

public class GetChildInfoRepo {

    /**
     * Creates one shared instance when first asked and reuses it afterwards.
     */
    public static GetChildInfoRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new GetChildInfoRepo();
        return INSTANCE;
    }

    private static GetChildInfoRepo INSTANCE;

    /**
     * 获取孩子信息
     */
    public LiveData<Resource<GetChildInfoResponse>> getChildInfo(Long bindid) {
        // convertResource yields the GetChildInfoResponse payload directly inside the Resource,
        // without a Result wrapper.
        return convertResource(ApiServiceFac.get().getChildInfo(bindid));
    }

}
