/*
 * Loads one month of on-duty records and submits duty and daily sign-ins through ApiServiceFac.
 * The month query turns the server Result into a Resource itself, and it records each successful
 * month's list in a map under the same key string it sends to the server. The two sign-in calls
 * use the shared converter instead.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.OnDuty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.zendavo.iwatchstudent.utils.livedata.calladapter.LiveDataTransformations.map;
import static com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils.convertResource;

public class DutyMonthAttendanceRepo {
    public static DutyMonthAttendanceRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new DutyMonthAttendanceRepo();
        return INSTANCE;
    }

    private static DutyMonthAttendanceRepo INSTANCE;

    /**
     * Holds one entry per month key. Only replies with code 0 are stored, and a later load of the
     * same month replaces the earlier list.
     */
    private final Map<String, List<OnDuty>> map = new HashMap<>();

    public LiveData<Resource<List<OnDuty>>> queryOnDuty(int year, int month) {
        // The month is taken zero-based, as java.util.Calendar reports it. For year Y, month 0
        // gives the key Y-1 and month 11 gives Y-12, with no zero padding.
        String key = year + "-" + (month + 1);
        MutableLiveData<Resource<List<OnDuty>>> liveData = map(ApiServiceFac.get().getOnDuty(key), result -> {
            // Code 0 counts as success. Any other code becomes an error that carries the server's
            // code and msg and no data.
            if (result.code == 0) {
                map.put(key, result.data);
                return Resource.success(result.data);
            }
            return Resource.error(result.code, result.msg, null);
        });
        // Loading is set at once, so observers see it before the mapped reply replaces it. Because
        // this uses setValue, the method must be called on the main thread.
        liveData.setValue(Resource.loading(null));
        return liveData;
    }

    public LiveData<Resource<Object>> dutySign(int id, String date) {
        return convertResource(ApiServiceFac.get().dutySign(id, date));
    }

    public LiveData<Resource<Object>> dailySign(int id, String date) {
        return convertResource(ApiServiceFac.get().dailySign(id, date));
    }
}
