/*
 * Reads one slice of a chat group's messages through ApiServiceFac and returns it as LiveData of a
 * Resource.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetChatListResponse;

import static com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils.convertResource;

public class GetChatListRepo {

    /**
     * Builds the single instance lazily and returns it on each call.
     */
    public static GetChatListRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new GetChatListRepo();
        return INSTANCE;
    }

    private static GetChatListRepo INSTANCE;

    /**
     * 获取聊天组消息
     */
    public LiveData<Resource<GetChatListResponse>> getChatList(Long bindId, int offset, int limit) {
        // offset and limit pass straight through for paging, so the caller advances offset itself
        // to read further messages.
        return convertResource(ApiServiceFac.get().getChatList(bindId, offset, limit));
    }

}
