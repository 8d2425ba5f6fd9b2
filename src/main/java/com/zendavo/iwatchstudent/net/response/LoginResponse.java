package com.zendavo.iwatchstudent.net.response;

/**
 * @ClassName: LoginResponse
 * @Description: 登录返回实体
 */
public class LoginResponse {

    /**
     * imToken and token are separate values; keep them apart.
     */
    public String imToken;

    public String token;
}
