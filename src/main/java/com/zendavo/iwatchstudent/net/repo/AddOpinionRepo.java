/*
 * Singleton wrapper that sends an opinion, with content and title, to the shared API service and
 * returns the reply as Resource LiveData.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class AddOpinionRepo {


    public static AddOpinionRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AddOpinionRepo();
        }
        return INSTANCE;
    }

    private static AddOpinionRepo INSTANCE;

    /**
     * The service receives content first and title second.
     */
    public LiveData<Resource<Object>> addOpinion(String content, String title) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().addOpinion(content, title));
    }
}
