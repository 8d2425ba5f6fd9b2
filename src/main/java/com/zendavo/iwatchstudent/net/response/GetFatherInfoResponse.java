package com.zendavo.iwatchstudent.net.response;

/**
 * @ClassName: GetFatherInfoResponse
 */
public class GetFatherInfoResponse {
    /**
     * name and realName are separate fields; nothing here fills one from the other.
     */
    public String name;
    public String realName;//家庭成员姓名
    public String head;//头像
    public int gender;//性別
    public String phone;
}
