/*
 * Exposes two API calls behind one lazily created instance: requestSick submits a leave request,
 * and getSickLeaveDetails fetches one by id. Both pass their arguments straight to ApiServiceFac
 * and adapt the reply with convertResource, so callers observe a Resource of the payload instead
 * of the raw Result.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.SickOverruleResponse;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class RequestSickRepo {
    private static RequestSickRepo INSTANCE;
    public static RequestSickRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RequestSickRepo();
        }
        return INSTANCE;
    }

    /**
     * All twenty-one arguments are forwarded in this same order. Most are Strings, so a swapped
     * pair would still compile, and the order must match the API method's parameter list.
     */
    public LiveData<Resource<Object>> requestSick(Long eduId, String leaveType, String begin, String end, String dayType, double day, String description,
                                                  String teacherId, String place, String phone, String address, String comment,
                                                  String image,String video,String origin,int plan,String attendanceId,String tbId,int isAbroad,int isBoarding,Long subjectId){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().requestSick(eduId,leaveType,begin,end,dayType,day,description,teacherId,place,phone,
                address,comment,image,video,origin,plan,attendanceId,tbId,isAbroad,isBoarding,subjectId));
    }

    public LiveData<Resource<SickOverruleResponse>> getSickLeaveDetails(long id){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getSickLeaveDetails(id));
    }
}
