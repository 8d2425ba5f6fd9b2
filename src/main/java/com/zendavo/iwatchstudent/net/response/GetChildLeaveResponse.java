/*
 * Carries one page of a child's daily attendance, each Rows entry giving a date, weekday and
 * separate morning and afternoon status codes and times.
 */
package com.zendavo.iwatchstudent.net.response;

import java.util.List;

/**
 * @ClassName: GetChildLeaveResponse
 * @Description: 获取小孩考勤返回数据
 */
public class GetChildLeaveResponse {
    public int total;
    public int page;
    public int pagecount;
    public int pagesize;
    public List<GetChildLeaveResponse.Rows> rows;

    public class Rows {
        public String date;
        public String week;
        public int amStatus;
        public String amTime;
        public int pmStatus;
        public String pmTime;
    }
}
