/*
 * Holds one alarm-clock entry returned by the alarm management request.
 */
package com.zendavo.iwatchstudent.net.response;

/**
 * description ：闹钟管理返回实体
 */
public class ClockManageResponse {
    public Long id;
    public String title;
    public int status;
    public String time;
}
