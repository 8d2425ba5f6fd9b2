/*
 * Looks up student classes by a class name and returns a List as LiveData of a Resource, through a
 * shared instance.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.QueryStuClassResponse;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

import java.util.List;

public class QueryStuClassRepo {

    private static QueryStuClassRepo INSTANCE;

    public static QueryStuClassRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new QueryStuClassRepo();
        }
        return INSTANCE;
    }

    /**
     * className is forwarded as is; no trimming or empty check happens here.
     */
    public LiveData<Resource<List<QueryStuClassResponse>>> queryStuClass(String className) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().queryStuClass(className));
    }
}
