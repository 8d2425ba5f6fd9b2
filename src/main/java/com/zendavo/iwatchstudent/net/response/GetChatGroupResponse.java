package com.zendavo.iwatchstudent.net.response;

/**
 * @ClassName: GetChatGroupResponse
 * @Description: 获取群聊id
 */
public class GetChatGroupResponse {
    /**
     * id is a String here, unlike the numeric ids in most other responses.
     */
    public String id;
    public String name;
}
