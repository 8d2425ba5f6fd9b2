/*
 * Holds the detail of one leave request: student, time span with start and end node values, reason
 * and content.
 */
package com.zendavo.iwatchstudent.net.response;

/**
 * description ：点击item 事件详情
 */
public class LeaveMatterDetail {


    public long id;
    public String startTime;
    public String endTime;
    public int startNode;
    public int endNode;
    public String reason;
    public long stuId;
    public String content;
    public String stuName;
}
