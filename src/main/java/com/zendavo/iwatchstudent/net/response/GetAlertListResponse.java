/*
 * Carries one page of alert records: paging counters plus a list of Rows, each an alert with
 * title, description, class, weight and time.
 */
package com.zendavo.iwatchstudent.net.response;

import java.util.List;

/**
 * description ：警告列表返回实体
 */
public class GetAlertListResponse {
    public int total;
    public int page;
    public int pagecount;
    public int pagesize;
    public List<Rows> rows;

    public class Rows {
        public Long id;
        public String title;
        public String desc;
        public String classes;
        public int weight;
        public int feedback;
        public int reader;
        public String time;
    }
}
