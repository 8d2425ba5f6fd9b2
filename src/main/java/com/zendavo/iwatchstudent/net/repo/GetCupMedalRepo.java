/*
 * Loads a child's trophies and medals for a bindId through ApiServiceFac and returns the list as
 * LiveData.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetCupResponse;

import java.util.List;

import static com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils.convertResource;

public class GetCupMedalRepo {

    /**
     * Builds the shared instance the first time and returns it on every call.
     */
    public static GetCupMedalRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new GetCupMedalRepo();
        return INSTANCE;
    }

    private static GetCupMedalRepo INSTANCE;

    //获取奖杯奖牌
    public LiveData<Resource<List<GetCupResponse>>> getCupMedal(Long bindId) {
        // convertResource places the list directly in the Resource, with no Result wrapper around
        // it.
        return convertResource(ApiServiceFac.get().getCupMedal(bindId));
    }

}
