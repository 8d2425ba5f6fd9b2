package com.zendavo.iwatchstudent.net.response;

/**
 * @ClassName: PlayChatResponse
 * @Description: 播放留言
 */
public class PlayChatResponse {
    /**
     * amr stays null until assigned.
     */
    public String amr;
}
