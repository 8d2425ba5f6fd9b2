/*
 * Holds the face list as LiveData that is fetched again whenever the query value is set.
 * setQueryKey stores a Query only when it differs from the current one, and refresh stores the
 * current value again. Either way, the switchMap in the constructor calls FaceRepo.faceList anew
 * and exposes its result through faceLiveData. The query text itself is not passed to the
 * repository.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.repo.FaceRepo;
import com.zendavo.iwatchstudent.net.response.FaceInfo;

import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class FaceViewModel extends ViewModel {

    private FaceRepo mFaceRepo = FaceRepo.newInstance();


    public FaceViewModel() {
        FaceViewModel mThis = this;
        // keyLiveData is declared below, but field initializers run before the constructor body,
        // so it already exists here; the lambda ignores key.
        faceLiveData = Transformations.switchMap(keyLiveData,
                key -> mThis.mFaceRepo.faceList());
    }

    private final MutableLiveData<Query> keyLiveData = new MutableLiveData<>();

    public final LiveData<Resource<List<FaceInfo>>> faceLiveData;

    @MainThread
    public void setQueryKey(String keyWord) {
        Query query = new Query(keyWord);
        Timber.i("query : %s", query);
        // Equal queries are dropped so a repeated call does not reload; Query compares only its
        // text, so two null texts are equal.
        if (Objects.equals(query, keyLiveData.getValue())) return;
        keyLiveData.setValue(query);
    }

    @MainThread
    public void refresh() {
        // Setting the same Query again still notifies observers, which makes switchMap call
        // faceList again.
        keyLiveData.setValue(keyLiveData.getValue());
    }


    /**
     * Key object for keyLiveData whose equality and hash depend only on its text.
     */
    protected class Query {
        private Query(String date) {
            this.data = date;
        }

        String data;

        @Override
        public String toString() {
            return "Query{" +
                    "date='" + data + '\'' +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Query query = (Query) o;
            return Objects.equals(data, query.data);
        }

        @Override
        public int hashCode() {
            return Objects.hash(data);
        }
    }

}
