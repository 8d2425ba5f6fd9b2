/*
 * Requests phone details for one student id and returns them as LiveData of a Resource, from a
 * shared singleton.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.GetStudentPhoneResponse;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class GetStudentPhoneRepo {

    private static GetStudentPhoneRepo INSTANCE;

    /**
     * Creates the instance only when none is stored yet, so repeated calls reuse it.
     */
    public static GetStudentPhoneRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetStudentPhoneRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<GetStudentPhoneResponse>> getStudentPhone(Long id) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getStudentPhone(id));
    }
}
