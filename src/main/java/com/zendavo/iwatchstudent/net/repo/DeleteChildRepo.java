/*
 * Sends child-removal requests for two kinds of account and returns each server reply as LiveData
 * of a Resource. One path goes through ApiServiceFac by student id, and the other goes through
 * ApiServiceFacNulle by device number.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.ApiServiceFacNulle;

import static com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils.convertResource;

public class DeleteChildRepo {

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static DeleteChildRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new DeleteChildRepo();
        return INSTANCE;
    }

    private static DeleteChildRepo INSTANCE;

    //删除孩子
    public LiveData<Resource<Object>> delChild(Long StudentId) {
        return convertResource(ApiServiceFac.get().delChild(StudentId));
    }

    //非会员删除孩子
    public LiveData<Resource<Object>> delNulleChild(String deviceNo) {
        // The device number is the only identifier this path sends, and it is forwarded unchanged.
        return convertResource(ApiServiceFacNulle.get().delNulleChild(deviceNo));
    }

}
