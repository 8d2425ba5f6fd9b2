/*
 * Loads the banner images of a given type through ApiServiceFac and returns them as LiveData.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.BannerImageResponse;
import com.zendavo.iwatchstudent.net.response.Result;

import java.util.List;

import static com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils.convert;

public class GetBannerRepo {

    /**
     * Returns the single shared repository, building it only on the first call.
     */
    public static GetBannerRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new GetBannerRepo();
        return INSTANCE;
    }

    private static GetBannerRepo INSTANCE;

    /**
     * Banner
     */
    public LiveData<Resource<Result<List<BannerImageResponse>>>> getBanner(int type) {
        // type is forwarded as is, and the reply stays wrapped in Result, so the list sits in its
        // data next to the code and msg.
        return convert(ApiServiceFac.get().getBanner(type));
    }

}
