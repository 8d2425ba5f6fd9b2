/*
 * Keeps two face-picture list pipelines, one for the account holder and one for students, and
 * sends face deletion and face-detection uploads through FaceApiServiceFac. Each pipeline owns a
 * long-lived MediatorLiveData that every call returns, a field for the last list delivered and a
 * field for the request currently attached. A list call resets the list, posts loading, detaches
 * any earlier pending request, attaches the new one and detaches it after its first reply. Only
 * the newest request can therefore update the shared LiveData.
 */
package com.zendavo.iwatchstudent.net.repo;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.FaceApiServiceFac;
import com.zendavo.iwatchstudent.net.response.FaceInfo;
import com.zendavo.iwatchstudent.net.response.FaceInfoList;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.net.response.detectFace;
import com.zendavo.iwatchstudent.utils.DateUtils;
import com.zendavo.iwatchstudent.utils.ImageUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

import static com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils.convert;
import static com.zendavo.iwatchstudent.utils.livedata.calladapter.ResourceConvertUtils.convertResource;

public class FaceRepo {

    /**
     * This is the same object on every faceList call, so an observer from an earlier call also
     * receives later loads.
     */
    private MediatorLiveData<Resource<List<FaceInfo>>> mediatorLiveData;
    /**
     * Plays the same role for faceStudentList. It is not keyed by studentId, so loads for
     * different students share one stream.
     */
    private MediatorLiveData<Resource<List<FaceInfo>>> mediatorStudentLiveData;

    /**
     * Holds the last successful faceList result and is reset to null at the start of each load.
     */
    private List<FaceInfo> faceData;
    private List<FaceInfo> faceStudentData;

    /**
     * Source of the latest load of each kind, so an older pending load can be detached.
     */
    private LiveData<Result<FaceInfoList>> faceSource;
    /**
     * Counterpart of faceSource for the student pipeline.
     */
    private LiveData<Result<FaceInfoList>> faceStudentSource;

    public static FaceRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new FaceRepo();
        return INSTANCE;
    }

    private static FaceRepo INSTANCE;

    /**
     * The two mediators are created once and never replaced, which lets callers keep observing
     * them across reloads.
     */
    public FaceRepo() {
        mediatorLiveData = new MediatorLiveData<>();
        mediatorStudentLiveData = new MediatorLiveData<>();
    }

    public LiveData<Resource<List<FaceInfo>>> faceList() {
        faceData = null;
        // setValue requires the main thread, and observers see loading before any reply arrives.
        mediatorLiveData.setValue(Resource.loading(null));
        // Detaching the previous request keeps a slow older reply from overwriting the newer load.
        if (faceSource != null) mediatorLiveData.removeSource(faceSource);
        final LiveData<Result<FaceInfoList>> source = FaceApiServiceFac.get().infoFace();
        faceSource = source;
        // MediatorLiveData observes its sources only while it has active observers, so the reply
        // is handled only once someone observes the returned LiveData.
        mediatorLiveData.addSource(source, info -> {
            if (info.code == 0) {
                if (faceData != null) {
                    info.data.pictures.addAll(0, faceData);
                }
                faceData = info.data.pictures;
                mediatorLiveData.setValue(Resource.success(faceData));
            } else {
                mediatorLiveData.setValue(Resource.error(info.code, info.msg, null));
            }
            // Removing the source after its first emission means each request's reply is handled
            // at most once.
            mediatorLiveData.removeSource(source);
        });
        return mediatorLiveData;
    }

    public LiveData<Resource<List<FaceInfo>>> faceStudentList(String studentId) {
        faceStudentData = null;
        mediatorStudentLiveData.setValue(Resource.loading(null));
        if (faceStudentSource != null) mediatorStudentLiveData.removeSource(faceStudentSource);
        // The studentId is passed as given, and the loading state and old source are handled as in
        // faceList.
        final LiveData<Result<FaceInfoList>> source = FaceApiServiceFac.get().infoFaceStudent(studentId);
        faceStudentSource = source;
        mediatorStudentLiveData.addSource(source, info -> {
            if (info.code == 0) {
                Timber.i("faceData %s", faceStudentData);
                if (faceStudentData != null) {
                    info.data.pictures.addAll(0, faceStudentData);
                }
                faceStudentData = info.data.pictures;
                mediatorStudentLiveData.setValue(Resource.success(faceStudentData));
            } else {
                mediatorStudentLiveData.setValue(Resource.error(info.code, info.msg, null));
            }
            // Uses the same single-reply detach as faceList, so a later student load starts from a
            // clean source set.
            mediatorStudentLiveData.removeSource(source);
        });
        return mediatorStudentLiveData;
    }


    public LiveData<Resource<Result<Object>>> deleteFace(String userid) {
        // The full Result stays inside the Resource here, unlike the two detection calls, which
        // use convertResource.
        return convert(FaceApiServiceFac.get().deleteFace(userid));
    }

    /**
     * The list must hold at least one bitmap, because OkHttp's build() throws
     * IllegalStateException for a multipart body with no parts. Each image is sent as JPEG bytes
     * under the same form field "file", named from the current time down to the second, so images
     * added within one second share a file name.
     */
    public LiveData<Resource<detectFace>> detectFace(List<Bitmap> bitmap) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (Bitmap item : bitmap) {
            byte[] bitmapBytes = ImageUtils.bitmapToBytes(item);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), bitmapBytes);
            builder.addFormDataPart("file", DateUtils.getDataStrForFormat("yyyyMMddHHmmss") + ".jpg", requestFile);
        }
        // FORM sets the content type to multipart/form-data; without it the builder would send
        // multipart/mixed.
        builder.setType(MultipartBody.FORM);
        return convertResource(FaceApiServiceFac.get().detectFaceParent(builder.build()));
    }

    /**
     * Builds the same multipart body as detectFace, with the same non-empty rule, and also sends
     * userid to the student detection endpoint.
     */
    public LiveData<Resource<detectFace>> detectStudentFace(List<Bitmap> bitmap, String userid) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (Bitmap item : bitmap) {
            byte[] bitmapBytes = ImageUtils.bitmapToBytes(item);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), bitmapBytes);
            builder.addFormDataPart("file", DateUtils.getDataStrForFormat("yyyyMMddHHmmss") + ".jpg", requestFile);
        }
        builder.setType(MultipartBody.FORM);
        return convertResource(FaceApiServiceFac.get().detectFaceStudent(builder.build(), userid));
    }
}
