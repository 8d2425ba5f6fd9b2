/*
 * Keeps a paged list of Repast records for the UI, and also offers single-record detail lookup and
 * a multipart submission call. repastList resets to page one and publishes through
 * mediatorLiveData. loadMore fetches the next page, puts the rows already held in front of it, and
 * republishes the merged list through that same mediatorLiveData, while reporting its own progress
 * in loadMoreStatus. hasMoreData is set only by a successful page and decides whether loadMore
 * sends a request at all. One shared instance holds page and repastData for every caller.
 */
package com.zendavo.iwatchstudent.net.repo;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.Repast;
import com.zendavo.iwatchstudent.net.response.RepastDetail;
import com.zendavo.iwatchstudent.net.response.RepastList;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.utils.DateUtils;
import com.zendavo.iwatchstudent.utils.ImageUtils;
import com.zendavo.iwatchstudent.utils.UnboxUtils;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RepastRepo {
    private static RepastRepo INSTANCE;

    /**
     * Rows requested per page, both by the first load and by every loadMore call.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * 1-based number of the last requested page. loadMore increments it before requesting and
     * decrements it on failure.
     */
    private int page;
    /**
     * Rows accumulated across all loaded pages. repastList sets it to null, so the first response
     * is taken as is.
     */
    private List<Repast> repastData;
    /**
     * repastList returns this, and loadMore also writes to it, so observers of the first load see
     * every appended page as well.
     */
    private MediatorLiveData<Resource<List<Repast>>> mediatorLiveData = new MediatorLiveData<>();
    /**
     * Every loadMore call returns this. It carries loading, then either success holding whether
     * more pages remain, or error.
     */
    private MediatorLiveData<Resource<Boolean>> loadMoreStatus = new MediatorLiveData<>();
    private MutableLiveData<Boolean> hasMoreData = new MutableLiveData<>();
    /**
     * Source of the latest repastList load, so an older pending load can be detached.
     */
    private LiveData<Result<RepastList>> listSource;

    /**
     * Lazily creates one shared instance. Because the paging state lives in it, all callers share
     * one list.
     */
    public static RepastRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RepastRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<RepastDetail>> getRepastDetail(long id) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().logDetails(id));
    }

    /**
     * Builds a multipart form with six text fields and one image part per bitmap. Each bitmap is
     * JPEG-encoded via ImageUtils and named with the current timestamp to the second plus .jpg. An
     * empty images list sends only the text fields.
     */
    public LiveData<Resource<Object>> repast(String date, int countSame, int food, String adv, int sc, String remark, List<Bitmap> images) {
        MultipartBody.Builder body = new MultipartBody.Builder();
        body.addFormDataPart("date", date);
        body.addFormDataPart("countSame", String.valueOf(countSame));
        body.addFormDataPart("food", String.valueOf(food));
        body.addFormDataPart("adv", adv);
        body.addFormDataPart("sc", String.valueOf(sc));
        body.addFormDataPart("remark", remark);
        for (Bitmap image : images) {
            RequestBody temp = RequestBody.create(MediaType.parse("image/jpeg"), ImageUtils.bitmapToBytes(image));
            body.addFormDataPart("image", DateUtils.getDataStrForFormat("yyyyMMddHHmmss") + ".jpg", temp);
        }
        // FORM gives the body the multipart/form-data type used for mixed text fields and file
        // parts.
        body.setType(MultipartBody.FORM);
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().addRepast(body.build()));
    }

    public LiveData<Resource<List<Repast>>> repastList() {
        // Paging and the accumulated rows are reset before the request, so a refresh replaces the
        // list instead of extending it.
        page = 1;
        repastData = null;
        mediatorLiveData.setValue(Resource.loading(null));
        // Detaching the previous request's source keeps a late reply to an earlier refresh from
        // overwriting this one.
        if (listSource != null) mediatorLiveData.removeSource(listSource);
        LiveData<Result<RepastList>> liveData = ApiServiceFac.get().repastList(page, PAGE_SIZE);
        listSource = liveData;
        mediatorLiveData.addSource(liveData, result -> {
            if (result.code == 0) {
                if (repastData != null) {
                    // Puts the rows held so far in front of the new rows, so the published list
                    // stays in page order. On a fresh load repastData is null and this step is
                    // skipped.
                    result.data.rows.addAll(0, repastData);
                }
                repastData = result.data.rows;
                mediatorLiveData.setValue(Resource.success(repastData));
                // Example: page 1 of pageCount 3 publishes true. Page 3 of 3 publishes false, and
                // loadMore then returns without requesting.
                hasMoreData.postValue(result.data.page < result.data.pageCount);
            } else {
                mediatorLiveData.setValue(Resource.error(result.code, result.msg, null));
            }
            // Each source is used once: it is detached after its first result.
            mediatorLiveData.removeSource(liveData);
        });
        return mediatorLiveData;
    }

    public LiveData<Boolean> hasMoreData() {
        return hasMoreData;
    }

    public LiveData<Resource<Boolean>> loadMore() {
        // No request is made unless hasMoreData holds true. Otherwise the caller gets
        // loadMoreStatus still holding whatever it last held.
        if (!UnboxUtils.safeUnBox(hasMoreData.getValue())) {
            return loadMoreStatus;
        }
        // page advances before the request, and a failed request steps it back.
        page += 1;
        LiveData<Result<RepastList>> liveData = ApiServiceFac.get().repastList(page, PAGE_SIZE);
        loadMoreStatus.addSource(liveData, result -> {
            if (result.code == 0) {
                if (repastData != null) {
                    // Example: with 20 rows held and page 2 returning 20, the merged list of 40
                    // replaces repastData and is also pushed to mediatorLiveData.
                    result.data.rows.addAll(0, repastData);
                }
                repastData = result.data.rows;
                mediatorLiveData.setValue(Resource.success(repastData));
                loadMoreStatus.setValue(Resource.success(result.data.page < result.data.pageCount));
                hasMoreData.postValue(result.data.page >= result.data.pageCount ? false : true);
            } else {
                // Stepping back lets the next loadMore retry the same page. The error payload true
                // keeps more data reported as available.
                page -= 1;
                loadMoreStatus.setValue(Resource.error(result.code, result.msg, true));
            }
            loadMoreStatus.removeSource(liveData);
        });

        // Loading is published on every call that sends a request, just before loadMoreStatus is
        // returned.
        loadMoreStatus.setValue(Resource.loading(null));
        return loadMoreStatus;
    }
}
