/*
 * Sends type, contactPeople and contactMobile to the setFatherInfo API through one lazily created
 * instance. It uses convert rather than convertResource, so the observed Resource carries the
 * whole Result and not just its payload.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class SetFatherInfoRepo {
    private static SetFatherInfoRepo INSTANCE;

    public static SetFatherInfoRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SetFatherInfoRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<Result<Object>>> setFatherInfo(int type,String contactPeople,String contactMobile){
        return ResourceConvertUtils.convert(ApiServiceFac.get().setFatherInfo(type,contactPeople,contactMobile));
    }
}
