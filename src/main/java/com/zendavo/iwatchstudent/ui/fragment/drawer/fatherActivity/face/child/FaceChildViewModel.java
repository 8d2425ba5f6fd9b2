/*
 * Holds the current child query and turns it into the face-photo list LiveData through switchMap;
 * uploads are passed straight to the repository. setQueryKey sets the query and skips equal ones,
 * while refresh sets the current query again so the list loads again.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.child;

import android.graphics.Bitmap;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.repo.FaceRepo;
import com.zendavo.iwatchstudent.net.response.FaceInfo;
import com.zendavo.iwatchstudent.net.response.detectFace;

import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class FaceChildViewModel extends ViewModel {

    private FaceRepo mFaceRepo =FaceRepo.newInstance();
    private final MutableLiveData<Query> keyLiveData = new MutableLiveData<>();
    public final LiveData<Resource<List<FaceInfo>>> faceLiveData;

    public FaceChildViewModel() {
        // Each value set on keyLiveData calls faceStudentList with its id, and faceLiveData then
        // follows that newest source.
        faceLiveData = Transformations.switchMap(keyLiveData, input -> {
            return mFaceRepo.faceStudentList(input.data);

        });
    }
    public LiveData<Resource<detectFace>> detectStudentFace(List<Bitmap> arrayList, String student_id) {
        return mFaceRepo.detectStudentFace(arrayList, student_id);

    }

    @MainThread
    public void setQueryKey(String childId) {
        final Query data = new Query(childId);
        Timber.i("query : %s", data);
        // Query.equals compares only the id, so setting the same child again does not reload the
        // list.
        if (Objects.equals(data, keyLiveData.getValue())) {
            return;
        }
        keyLiveData.setValue(data);
    }

    @MainThread
    public void refresh() {
        // Setting the same value again still notifies switchMap; setQueryKey must run first,
        // because the mapping reads input.data.
        keyLiveData.setValue(keyLiveData.getValue());
    }
    /**
     * Wraps the id so that equality and hashing follow the string.
     */
    protected class Query {
        String data;

        private Query(String date) {
            this.data = date;
        }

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
