/*
 * Groups two unrelated requests, a message count for a room and a paged list of health types, and
 * wraps each as LiveData of a Resource; one shared instance serves both.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetHealthTypeResponse;
import com.zendavo.iwatchstudent.net.response.GetMsgNumResponse;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

import java.util.List;

public class GetMsgNumRepo {

    private static GetMsgNumRepo INSTANCE;

    public static GetMsgNumRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetMsgNumRepo();
        }
        return INSTANCE;
    }

    /**
     * room_id is an int here, while PlayChatRepo passes a Long room id.
     */
    public LiveData<Resource<GetMsgNumResponse>> getMsgNum(int room_id) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getMsgNum(room_id));
    }

    /**
     * The page comes back as a plain List of health types.
     */
    public LiveData<Resource<List<GetHealthTypeResponse>>> getHealthType(int page, int pageSize) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getHealthType(page, pageSize));
    }
}
