/*
 * Provides one shared instance whose reportSick call passes its six arguments unchanged to the
 * matching API method and wraps the reply as a LiveData Resource of Object, so callers only learn
 * whether it succeeded or failed.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class ReportSickRepo {
    private static ReportSickRepo INSTANCE;
    public static ReportSickRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ReportSickRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<Object>> reportSick(Long id,String sickType,String reason,double days,String startTime,int attendanceId){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().reportSick(id,sickType,reason,days,startTime,attendanceId));
    }
}
