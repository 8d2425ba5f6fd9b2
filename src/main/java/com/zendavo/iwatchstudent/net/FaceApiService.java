/*
 * Declares the face-service HTTP calls as a Retrofit interface; FaceApiServiceFac binds it to a
 * base URL and a LiveData call adapter, so each method returns LiveData holding a Result rather
 * than a Call.
 */
package com.zendavo.iwatchstudent.net;

import androidx.lifecycle.LiveData;

import com.zendavo.iwatchstudent.net.response.FaceInfoList;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.net.response.detectFace;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FaceApiService {

    @POST("api/face/detect/student")
    LiveData<Result<detectFace>> detectFaceStudent(@Body MultipartBody body, @Query("studentId")String studentId);

    @POST("api/face/detect/parent")
    LiveData<Result<detectFace>> detectFaceParent(@Body MultipartBody body);

    /**
     * Retrofit URL-encodes the faceToken argument and puts it into this path segment.
     */
    @DELETE("api/face/delete/{faceToken}")
    LiveData<Result<Object>> deleteFace(@Path("faceToken") String faceToken);

    @GET("api/face/info/student")
    LiveData<Result<FaceInfoList>> infoFaceStudent(@Query("studentId") String studentId);

    @GET("api/face/info")
    LiveData<Result<FaceInfoList>> infoFace();
}
