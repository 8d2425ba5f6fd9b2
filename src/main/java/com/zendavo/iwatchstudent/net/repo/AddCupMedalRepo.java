/*
 * Forwards a cup-medal request to the shared API service and exposes the reply as LiveData of a
 * Resource.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class AddCupMedalRepo {


    /**
     * The null check is unsynchronized; the instance has no fields, so any copy created behaves
     * the same.
     */
    public static AddCupMedalRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AddCupMedalRepo();
        }
        return INSTANCE;
    }

    private static AddCupMedalRepo INSTANCE;

    public LiveData<Resource<Object>> addCupMedal(Long studentId, int cupMedalType) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().addCupMedal(studentId, cupMedalType));
    }
}
