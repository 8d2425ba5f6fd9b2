/*
 * Singleton that passes a device-info string to the checkDevice call and returns the reply as
 * LiveData of a Resource.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class CheckDeviceRepo {

    public static CheckDeviceRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CheckDeviceRepo();
        }
        return INSTANCE;
    }
    private static CheckDeviceRepo INSTANCE;

    /**
     * The string is forwarded as given; no formatting happens here.
     */
    public LiveData<Resource<Object>> checkDevice(String deviceInfo) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().checkDevice(deviceInfo));
    }
}
