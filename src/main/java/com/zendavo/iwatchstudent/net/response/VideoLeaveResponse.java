package com.zendavo.iwatchstudent.net.response;

/**
 * @ClassName: VideoLeaveResponse
 * @Description: 查看留言
 */
public class VideoLeaveResponse {
    /**
     * videoPath stays null until assigned.
     */
    public String videoPath;
}
