/*
 * Forwards a child id and new phone number to the upDateChildPhone API through one lazily created
 * instance, returning the reply as a LiveData Resource with a String payload.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class UpdateChildPhoneRepo {
    private static UpdateChildPhoneRepo INSTANCE;

    public static UpdateChildPhoneRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UpdateChildPhoneRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<String>> upDateChildPhone(Long id,String phone){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().upDateChildPhone(id,phone));
    }
}
