/*
 * Binds a student either through the shared API service with multipart parts, or through
 * ApiServiceFacNulle with a student name, a student number and a parent name. Both use convert, so
 * the Result envelope stays inside the Resource.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.ApiServiceFacNulle;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

import java.util.List;

import okhttp3.MultipartBody;

public class BindStudentRepo {

    public static BindStudentRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new BindStudentRepo();
        }
        return INSTANCE;
    }

    private static BindStudentRepo INSTANCE;

    public LiveData<Resource<Result<Object>>> bindStudent(List<MultipartBody.Part> parts) {
        return ResourceConvertUtils.convert(ApiServiceFac.get().bindStudent(parts));
    }

    public LiveData<Resource<Result<Object>>> bindNulleStudent(String studentName, String studentNo,String parentName) {
        // An empty string is always sent as the first argument, ahead of the three caller values.
        return ResourceConvertUtils.convert(ApiServiceFacNulle.get().bindNulleStudent("",studentName, studentNo,parentName));
    }
}
