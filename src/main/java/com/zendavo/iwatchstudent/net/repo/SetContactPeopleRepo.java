/*
 * Forwards id, contactId, contactType and isPrimary unchanged to the setContactPeople API through
 * one lazily created instance, and returns the reply as a LiveData Resource whose payload is typed
 * only as Object.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class SetContactPeopleRepo {
    private static SetContactPeopleRepo INSTANCE;

    public static SetContactPeopleRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SetContactPeopleRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<Object>> setContactPeople(Long id,Long contactId,int contactType,int isPrimary){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().setContactPeople(id,contactId,contactType,isPrimary));
    }
}
