/*
 * Singleton wrapper that sends multipart parts to the addFaceCard call of the shared API service.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

import java.util.List;

import okhttp3.MultipartBody;

public class AddFaceRepo {
    private static AddFaceRepo INSTANCE;


    public static AddFaceRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AddFaceRepo();
        }
        return INSTANCE;
    }
    /**
     * The parts list is passed as given; convertResource yields a Resource of Object, without the
     * Result wrapper that convert keeps.
     */
    public LiveData<Resource<Object>> addFaceCard(List<MultipartBody.Part> parts) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().addFaceCard(parts));
    }
}
