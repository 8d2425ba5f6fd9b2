package com.zendavo.iwatchstudent.net.response;

/**
 * @ClassName: GetLoginNulleResponse
 * @Description: 登录返回实体
 */
public class GetLoginNulleResponse {
    /**
     * Both values are Strings and stay null if not assigned.
     */
    public String schoolId;
    public String token;
}
