/*
 * Holds the single unread-message count returned by the server.
 */
package com.zendavo.iwatchstudent.net.response;

/**
 * description ：获取未读消息数实体
 */
public class GetMsgNumResponse {

    public int num;
}
