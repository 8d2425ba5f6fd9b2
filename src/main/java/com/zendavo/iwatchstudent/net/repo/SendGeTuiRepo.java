/*
 * Wraps the sendGetui API call in a lazily created shared instance, forwarding type, appType,
 * title and content unchanged and returning the reply as a LiveData Resource whose payload is
 * typed only as Object.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class SendGeTuiRepo {
    private static SendGeTuiRepo INSTANCE;
    public static SendGeTuiRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SendGeTuiRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<Object>> sendGetui(int type, int appType, String title, String content){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().sendGetui(type,appType,title,content));
    }
}
