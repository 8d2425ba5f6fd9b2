package com.zendavo.iwatchstudent.net.response;

/**
 * @ClassName: GetChildResponse
 * @Description: 获取孩子接口
 */
public class GetChildResponse {
    public String id;
    public String name;
    public String head;// 头像
    public String classes;
    /**
     * isLeave is a String while power is an int, so the two flags are compared differently.
     */
    public String isLeave;// 是否请假：（0否，1是
    public int power;// 是否为联盟成员：（0否，1是）
}
