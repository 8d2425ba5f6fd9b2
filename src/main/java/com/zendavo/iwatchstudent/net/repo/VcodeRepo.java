/*
 * Requests a verification code for a phone number and business value through the vCode API. It
 * returns the full Result wrapped in a Resource, so the caller can check the server's code and
 * message.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

/**
 * @Description: 验证码repo
 */
public class VcodeRepo {

    private static VcodeRepo INSTANCE;


    public static VcodeRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new VcodeRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<Result<Object>>> vcode(int business, String phone) {
        return ResourceConvertUtils.convert(ApiServiceFac.get().vCode(business, phone));
    }
}
