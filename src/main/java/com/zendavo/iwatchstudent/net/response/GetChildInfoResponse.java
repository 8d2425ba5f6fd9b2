package com.zendavo.iwatchstudent.net.response;

/**
 * @ClassName: GetChildInfoResponse
 */
public class GetChildInfoResponse {
    public String name;//学生姓名
    public String head;//头像
    /**
     * gender is an int, so an absent value reads 0 and looks like a real code.
     */
    public int gender;//性別
    public String phone;
    public String auNo;//学号
}
