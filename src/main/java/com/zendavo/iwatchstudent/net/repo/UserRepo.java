/*
 * Groups three authentication calls behind one shared instance. login goes through ApiServiceFac,
 * while loginNulle and refreshToken go through ApiServiceFacNulle. Each keeps the whole Result
 * inside the Resource, so callers can inspect the server's code and message along with the
 * response data.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.ApiServiceFacNulle;
import com.zendavo.iwatchstudent.net.response.GetLoginNulleResponse;
import com.zendavo.iwatchstudent.net.response.LoginResponse;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

public class UserRepo {

    private static UserRepo INSTANCE;


    public static UserRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UserRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<Result<LoginResponse>>> login(String account, String pwd,String rid) {
        // A fixed "1" is sent as the last argument here and in loginNulle, whatever the caller
        // passes.
        return ResourceConvertUtils.convert(ApiServiceFac.get().login(account, pwd, rid,"1"));
    }

    public LiveData<Resource<Result<GetLoginNulleResponse>>> loginNulle(String account){
        return ResourceConvertUtils.convert(ApiServiceFacNulle.get().loginNoPassWord(account,"1"));
    }

    public LiveData<Resource<Result<Object>>> refreshToken() {
        // Takes no arguments, so whatever identifies the session must be supplied by
        // ApiServiceFacNulle itself.
        return ResourceConvertUtils.convert(ApiServiceFacNulle.get().refreshToken());
    }

}
