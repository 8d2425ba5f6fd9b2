package com.zendavo.iwatchstudent.net.response;

import java.util.List;

/**
 * @ClassName: FaceInfoList
 * @Description: 人脸信息
 */
public class FaceInfoList {
    /**
     * count is stored apart from pictures; nothing here keeps it equal to pictures.size().
     */
    public int count;
    public List<FaceInfo> pictures;
}
