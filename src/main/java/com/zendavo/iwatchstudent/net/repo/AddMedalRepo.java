/*
 * Singleton that forwards a student id and an int medal type to the addMedal call and exposes the
 * reply as LiveData of a Resource.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class AddMedalRepo {


    public static AddMedalRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AddMedalRepo();
        }
        return INSTANCE;
    }

    private static AddMedalRepo INSTANCE;

    public LiveData<Resource<Object>> addMedal(Long studentId, int type) {
        // ApiServiceFac.get() is called on every request rather than cached in this repo.
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().addMedal(studentId, type));
    }
}
