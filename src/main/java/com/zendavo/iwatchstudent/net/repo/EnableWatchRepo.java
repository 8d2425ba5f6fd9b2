package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;

import static com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils.convertResource;

public class EnableWatchRepo {

    /**
     * Single shared instance, created on the first request.
     */
    public static EnableWatchRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new EnableWatchRepo();
        return INSTANCE;
    }

    private static EnableWatchRepo INSTANCE;

    //启用手表
    public LiveData<Resource<Object>> enableWatch(String deviceidentity, String mobile, Long bindid, String relation) {
        // All four values go to enableWatch unchanged. No null or empty checks are made here.
        return convertResource(ApiServiceFac.get().enableWatch(deviceidentity, mobile, bindid, relation));
    }

}
