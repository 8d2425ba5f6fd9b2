/*
 * Wraps the sendChat API call in a lazily created shared instance, passing teacherId, chatId and
 * status through unchanged and returning the reply as a LiveData Resource whose payload is typed
 * only as Object.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class SendChatRepo {
    private static SendChatRepo INSTANCE;
    public static SendChatRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SendChatRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<Object>> sendChat(Long teacherId,String chatId,int status){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().sendChat(teacherId,chatId,status));
    }
}
