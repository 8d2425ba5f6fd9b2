package com.zendavo.iwatchstudent.net.response;

/**
 * @ClassName: FaceInfo
 * @Description: 人脸信息
 */
public class FaceInfo {
    /**
     * Both fields stay null until assigned, so check them before use.
     */
    public String faceToken;
    public String picturePath;
}
