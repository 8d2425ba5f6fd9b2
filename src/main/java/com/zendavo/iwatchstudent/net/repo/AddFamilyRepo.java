/*
 * Adds a family member through one of two backends. addFamily uses ApiServiceFac and a student id;
 * addNulleFamily uses ApiServiceFacNulle with a phone number and no student. Both return the reply
 * as LiveData of a Resource.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.ApiServiceFacNulle;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class AddFamilyRepo {


    public static AddFamilyRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AddFamilyRepo();
        }
        return INSTANCE;
    }

    private static AddFamilyRepo INSTANCE;

    public LiveData<Resource<Object>> addFamily(String name, Long studentId, String relation, String telephone) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().addFamily(name, studentId, relation, telephone));
    }

    /**
     * The service is fetched at call time, so the request goes to whatever
     * ApiServiceFacNulle.get() returns at that moment.
     */
    public LiveData<Resource<Object>> addNulleFamily(String name, String phone, String relationship) {
        return ResourceConvertUtils.convertResource(ApiServiceFacNulle.get().addNulleFamily(name, phone, relationship));
    }
}
