/*
 * Carries one page of messages; each Rows entry holds message content, its time and an integer
 * status.
 */
package com.zendavo.iwatchstudent.net.response;

import java.util.List;

/**
 * description ：留言列表返回实体
 */
public class GetVisitorResponse {
    public int total;
    public int page;
    public int pagecount;
    public int pagesize;
    public List<Rows> rows;

    public class Rows {
        public String content;
        public String time;
        public int status;
    }
}
