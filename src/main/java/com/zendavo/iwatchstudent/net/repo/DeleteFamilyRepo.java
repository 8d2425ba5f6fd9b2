/*
 * Sends family-member deletion requests and returns each reply as LiveData of a Resource. The
 * ApiServiceFac path identifies the entry by familyId, while the ApiServiceFacNulle path needs
 * both a mobile number and a device number.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.ApiServiceFacNulle;

import static com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils.convertResource;

public class DeleteFamilyRepo {

    /**
     * Lazily builds the single shared instance and hands back the same one afterwards.
     */
    public static DeleteFamilyRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new DeleteFamilyRepo();
        return INSTANCE;
    }

    private static DeleteFamilyRepo INSTANCE;

    //删除家人
    public LiveData<Resource<Object>> delFamily(Long familyId) {
        return convertResource(ApiServiceFac.get().delFamily(familyId));
    }

    //非会员删除家人
    public LiveData<Resource<Object>> delNulleFamily(String mobile, String deviceno) {
        // Both arguments are forwarded as given, in this order: mobile first, then deviceno.
        return convertResource(ApiServiceFacNulle.get().delNulleFamily(mobile, deviceno));
    }

}
