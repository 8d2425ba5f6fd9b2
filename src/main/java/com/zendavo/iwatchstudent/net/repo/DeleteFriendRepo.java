/*
 * Deletes a friend entry through ApiServiceFac and exposes the reply as LiveData of a Resource
 * with no typed payload.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;

import static com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils.convertResource;

public class DeleteFriendRepo {
    public static DeleteFriendRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DeleteFriendRepo();
        }
        return INSTANCE;
    }

    private static DeleteFriendRepo INSTANCE;

    /*删除好友*/
    public LiveData<Resource<Object>> delFriend(Long deviceId) {
        // The friend is identified by the deviceId passed straight through, and the Object payload
        // carries nothing typed beyond the Resource outcome.
        return convertResource(ApiServiceFac.get().delFriend(deviceId));
    }
}
