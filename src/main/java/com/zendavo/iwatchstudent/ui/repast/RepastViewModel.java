/*
 * Holds the meal-record list state and passes detail and submit requests straight to the
 * repository. Any value put into keyLiveData makes switchMap request a new list; the query's date
 * is not passed on. Both setQueryKey and refresh reload this way. Load-more allows one request at
 * a time: one repository LiveData feeds loadMoreStatus until it leaves LOADING.
 */
package com.zendavo.iwatchstudent.ui.repast;

import android.graphics.Bitmap;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.common.Status;
import com.zendavo.iwatchstudent.net.repo.RepastRepo;
import com.zendavo.iwatchstudent.net.response.Repast;
import com.zendavo.iwatchstudent.net.response.RepastDetail;

import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class RepastViewModel extends ViewModel {

    private RepastRepo mRepastRepo;
    private final MutableLiveData<Query> keyLiveData;

    public final LiveData<Resource<List<Repast>>> repastLiveData;

    private volatile boolean isLoading;
    public final MediatorLiveData<Resource<Boolean>> loadMoreStatus;

    public final LiveData<Boolean> hasMoreData;

    public RepastViewModel() {
        mRepastRepo = RepastRepo.newInstance();
        keyLiveData = new MutableLiveData<>();
        // The query value is ignored. Every emission of keyLiveData, even the same object again,
        // swaps in a fresh repastList() LiveData.
        repastLiveData = Transformations.switchMap(keyLiveData, query -> mRepastRepo.
                repastList());
        loadMoreStatus = new MediatorLiveData<>();
        // Taken once from the repository, when the view model is built.
        hasMoreData = mRepastRepo.hasMoreData();
    }

    /**
     * 提交陪餐小结
     */
    public LiveData<Resource<Object>> repast(String food, int sc,int same,String adv,int lunch , String remark , List<Bitmap> images) {

        return mRepastRepo.repast(food, sc, same, adv, lunch, remark, images);
    }

    /**
     * 值班餐详情
     */
    public LiveData<Resource<RepastDetail>> getRepastDetail(long id) {
        return mRepastRepo.getRepastDetail(id);
    }

    @MainThread
    public void setQueryKey(@Nullable String date) {
        Query query = new Query(date);
        Timber.i("query : %s", query);
        // An equal query is skipped, so repeated calls don't refetch. The first call always
        // passes: Query(null) compared with the unset value null is not equal, so it is set.
        if (Objects.equals(query, keyLiveData.getValue())) {
            return;
        }
        keyLiveData.setValue(query);
    }

    @MainThread
    public void refresh() {
        // Setting the same value again still notifies switchMap, so the list is fetched again.
        // Before any setQueryKey call the value is null, and that null is emitted too.
        keyLiveData.setValue(keyLiveData.getValue());
    }

    @MainThread
    public void loadMore() {
        // isLoading stays true until the current source sends a resource that is not LOADING.
        // Calls made in between do nothing.
        if (isLoading) {
            return;
        }
        isLoading = true;
        LiveData<Resource<Boolean>> liveData = mRepastRepo.loadMore();
        loadMoreStatus.addSource(liveData, resource -> {
            loadMoreStatus.setValue(resource);
            // A null or LOADING resource keeps the source attached, so later results still reach
            // loadMoreStatus.
            if (resource != null && resource.status != Status.LOADING) {
                loadMoreStatus.removeSource(liveData);
                isLoading = false;
            }
        });
    }

     protected class Query {
        String date;

        private Query(String date) {
            this.date = date;
        }

        @Override
        public String toString() {
            return "Query{" +
                    "date='" + date + '\'' +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Query query = (Query) o;
            // Two queries are equal when their dates are equal, two nulls included.
            return Objects.equals(date, query.date);
        }

        @Override
        public int hashCode() {
            return Objects.hash(date);
        }
    }

}
