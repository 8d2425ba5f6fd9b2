/*
 * Issues the playChat request for a room id and exposes its response as LiveData of a Resource;
 * one instance is shared.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.PlayChatResponse;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class PlayChatRepo {

    private static PlayChatRepo INSTANCE;

    public static PlayChatRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PlayChatRepo();
        }
        return INSTANCE;
    }

    /**
     * room_id is a Long here but an int in GetMsgNumRepo.
     */
    public LiveData<Resource<PlayChatResponse>> playChat(Long room_id) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().playChat(room_id));
    }

}
