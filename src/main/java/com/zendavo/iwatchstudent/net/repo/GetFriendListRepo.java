/*
 * Wraps the friend-list request for one id as LiveData of a Resource, through one shared instance
 * that is created lazily.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetFriendListResponse;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

import java.util.List;

public class GetFriendListRepo {

    private static GetFriendListRepo INSTANCE;

    /**
     * Builds the instance only on the first call; every later call returns that same object.
     */
    public static GetFriendListRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetFriendListRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<List<GetFriendListResponse>>> getFriendList(Long id) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getFriendList(id));
    }
}
