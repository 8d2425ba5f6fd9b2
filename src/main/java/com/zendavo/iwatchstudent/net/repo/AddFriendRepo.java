/*
 * Singleton that sends a friend request with a name, a code and a third string to the shared API
 * service, returning the reply as Resource LiveData.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class AddFriendRepo {


    /**
     * Unsynchronized lazy creation; the repo holds no state, so a second instance would behave
     * identically.
     */
    public static AddFriendRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AddFriendRepo();
        }
        return INSTANCE;
    }

    private static AddFriendRepo INSTANCE;

    public LiveData<Resource<Object>> addFriend(String friendName, String friendCode, String hxStr) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().addFriend(friendName, friendCode, hxStr));
    }
}
