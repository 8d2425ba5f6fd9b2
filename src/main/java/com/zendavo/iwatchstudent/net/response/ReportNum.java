package com.zendavo.iwatchstudent.net.response;

/**
 * @ClassName: ReportNum
 * @Description: 获取报告记录数返回数据
 */
public class ReportNum {
    /**
     * count reads 0 when never assigned.
     */
    public int count;
}
