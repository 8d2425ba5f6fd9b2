/*
 * Loads the chat groups for a bindId and returns them as a LiveData Resource that holds the list
 * itself.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetChatGroupResponse;

import java.util.List;

import static com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils.convertResource;

public class GetChatGroupRepo {

    /**
     * Makes the shared instance on first use and returns the same object every time after.
     */
    public static GetChatGroupRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new GetChatGroupRepo();
        return INSTANCE;
    }

    private static GetChatGroupRepo INSTANCE;

    /**
     * 获取聊天群组
     */
    public LiveData<Resource<List<GetChatGroupResponse>>> getChatGroup(int bindId) {
        // bindId is an int here, while the other repositories in this package take it as a Long.
        // The value is forwarded unchanged.
        return convertResource(ApiServiceFac.get().getChatGroup(bindId));
    }

}
