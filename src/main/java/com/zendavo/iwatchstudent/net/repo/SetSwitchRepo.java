/*
 * Passes cId and action unchanged to the setSwitch API through one lazily created instance, and
 * returns the reply as a LiveData Resource typed only as Object.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class SetSwitchRepo {
    private static SetSwitchRepo INSTANCE;
    public static SetSwitchRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SetSwitchRepo();
        }
        return INSTANCE;
    }
    public LiveData<Resource<Object>> setSwitch(Long cId,int action){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().setSwitch(cId,action));
    }
}
